/*
 * Sets the five view fields of a DuckU2MsgReceiveViewHolder from its item layout and later clears
 * them. Lookups are by resource id, and each must find a view of the expected class. unbind()
 * nulls the fields and may be called only once.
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
import com.pelravan.zaly.widget.LinkedTextView;

public class DuckU2MsgReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are managed; unbind() resets this to null.
   */
  private DuckU2MsgReceiveViewHolder target;

  /**
   * To be called on the UI thread. Each lookup throws, naming the field, when its id is missing or
   * the view's class does not match.
   */
  @UiThread
  public DuckU2MsgReceiveViewHolder_ViewBinding(DuckU2MsgReceiveViewHolder target, View source) {
    this.target = target;

    target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
    target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
    // The text view must be a LinkedTextView, because bindMessage sets its movement method to
    // LinkedTextView.LinkMovement.
    target.duckMsgReceiveItemTxt = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_txt, "field 'duckMsgReceiveItemTxt'", LinkedTextView.class);
    target.duckMsgReceiveItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_content, "field 'duckMsgReceiveItemContent'", RelativeLayout.class);
    target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckU2MsgReceiveViewHolder target = this.target;
    // A second call finds no target and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is released first, so this binding is marked used before the fields are
    // nulled.
    this.target = null;

    target.duckMsgReceiveTimeTip = null;
    target.duckMsgReceiveItemAvatar = null;
    target.duckMsgReceiveItemTxt = null;
    target.duckMsgReceiveItemContent = null;
    target.duckMsgReceiveItemName = null;
  }
}
