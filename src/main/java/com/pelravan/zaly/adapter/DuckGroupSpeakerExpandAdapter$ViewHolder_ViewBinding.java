/*
 * Fills the name and button text views of a speaker-group header holder from the header layout,
 * and clears them again on unbind; a second unbind throws because the first one nulls target.
 */
package com.pelravan.zaly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckGroupSpeakerExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuckGroupSpeakerExpandAdapter.ViewHolder target;

  @UiThread
  public DuckGroupSpeakerExpandAdapter$ViewHolder_ViewBinding(
      DuckGroupSpeakerExpandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of another class makes the constructor
    // throw and leaves the holder partly filled.
    target.duckExpandItemName = Utils.findRequiredViewAsType(source, R.id.duck_expand_item_name, "field 'duckExpandItemName'", TextView.class);
    target.duckExpandItemBtn = Utils.findRequiredViewAsType(source, R.id.duck_expand_item_btn, "field 'duckExpandItemBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupSpeakerExpandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckExpandItemName = null;
    target.duckExpandItemBtn = null;
  }
}
