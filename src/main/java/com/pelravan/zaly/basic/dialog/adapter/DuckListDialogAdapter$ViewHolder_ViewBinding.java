/*
 * Binds the description TextView and the clickable LinearLayout of a list row into a
 * DuckListDialogAdapter.ViewHolder, and clears both fields again on unbind.
 */
package com.pelravan.zaly.basic.dialog.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckListDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuckListDialogAdapter.ViewHolder target;

  @UiThread
  public DuckListDialogAdapter$ViewHolder_ViewBinding(DuckListDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view has a different
    // type; the quoted field name appears in that error message.
    target.duckDialogItemTvDesc = Utils.findRequiredViewAsType(source, R.id.duck_dialog_item_tv_desc, "field 'duckDialogItemTvDesc'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.duck_item_plugin_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckListDialogAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckDialogItemTvDesc = null;
    target.content = null;
  }
}
