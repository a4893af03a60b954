/*
 * Assigns the five views of a DuckU2MsgReceiveImageViewHolder from its item layout and later
 * clears them. The constructor performs required lookups by id. unbind() releases the holder's
 * references and rejects a second call.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckU2MsgReceiveImageViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; set to null by unbind() to mark the binding as released.
   */
  private DuckU2MsgReceiveImageViewHolder target;

  /**
   * UI thread only. A lookup throws with the field's name in the message if the id is missing or
   * the view has an unexpected class.
   */
  @UiThread
  public DuckU2MsgReceiveImageViewHolder_ViewBinding(DuckU2MsgReceiveImageViewHolder target,
      View source) {
    this.target = target;

    target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
    target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
    target.duckMsgReceiveItemImage = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_image, "field 'duckMsgReceiveItemImage'", ImageView.class);
    target.duckMsgReceiveItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_content, "field 'duckMsgReceiveItemContent'", RelativeLayout.class);
    target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckU2MsgReceiveImageViewHolder target = this.target;
    // Throws on a repeated unbind() instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object stops holding the holder even
    // though the local copy finishes the clearing.
    this.target = null;

    target.duckMsgReceiveTimeTip = null;
    target.duckMsgReceiveItemAvatar = null;
    target.duckMsgReceiveItemImage = null;
    target.duckMsgReceiveItemContent = null;
    target.duckMsgReceiveItemName = null;
  }
}
