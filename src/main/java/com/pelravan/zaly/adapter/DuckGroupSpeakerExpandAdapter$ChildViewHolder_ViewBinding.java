/*
 * Connects a child-row holder of the speaker expand adapter to its inflated layout. The
 * constructor looks up the avatar image, the name text and the add-or-remove button by id under
 * source and stores them in the holder's fields, and unbind later clears them. One binding
 * instance serves one holder, and its fields stay set until unbind runs.
 */
package com.pelravan.zaly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckGroupSpeakerExpandAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected and
   * rejected.
   */
  private DuckGroupSpeakerExpandAdapter.ChildViewHolder target;

  @UiThread
  public DuckGroupSpeakerExpandAdapter$ChildViewHolder_ViewBinding(
      DuckGroupSpeakerExpandAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, so the layout must provide all three views.
    target.duckLlGroupSpeakerAvatar = Utils.findRequiredViewAsType(source, R.id.duck_ll_group_speaker_avatar, "field 'duckLlGroupSpeakerAvatar'", ImageView.class);
    target.duckLlGroupSpeakerName = Utils.findRequiredViewAsType(source, R.id.duck_ll_group_speaker_name, "field 'duckLlGroupSpeakerName'", TextView.class);
    target.duckItemSpeakerAddOrRemove = Utils.findRequiredViewAsType(source, R.id.duck_item_speaker_add_or_remove, "field 'duckItemSpeakerAddOrRemove'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupSpeakerExpandAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckLlGroupSpeakerAvatar = null;
    target.duckLlGroupSpeakerName = null;
    target.duckItemSpeakerAddOrRemove = null;
  }
}
