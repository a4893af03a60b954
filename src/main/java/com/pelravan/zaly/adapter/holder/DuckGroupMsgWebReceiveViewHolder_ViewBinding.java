/*
 * Looks up each required child view of a received group web-message row and assigns it to the
 * matching field of the holder, then sets those fields back to null on unbind. The constructor
 * must run before the holder's views are used. The target reference also records whether bindings
 * are still live, so unbind can succeed only once.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.web.MessageWebView;

public class DuckGroupMsgWebReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind so that a second unbind is
   * detected.
   */
  private DuckGroupMsgWebReceiveViewHolder target;

  @UiThread
  public DuckGroupMsgWebReceiveViewHolder_ViewBinding(DuckGroupMsgWebReceiveViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class, so a layout missing any of these seven ids fails when
    // the row is bound rather than later.
    target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
    target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
    target.llDuckMsgItemWebReceive = Utils.findRequiredViewAsType(source, R.id.ll_duck_msg_item_web_receive, "field 'llDuckMsgItemWebReceive'", CardView.class);
    target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
    target.duckMsgReceiveItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_content, "field 'duckMsgReceiveItemContent'", RelativeLayout.class);
    target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.duck_item_msg_web_receive_app, "field 'mWebView'", MessageWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupMsgWebReceiveViewHolder target = this.target;
    // Rejects a repeated unbind before any field is touched; the local copy lets the fields be
    // cleared after this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckMsgReceiveTimeTip = null;
    target.duckMsgReceiveItemAvatar = null;
    target.llDuckMsgItemWebReceive = null;
    target.duckMsgSendItemFaile = null;
    target.duckMsgReceiveItemContent = null;
    target.duckMsgReceiveItemName = null;
    target.mWebView = null;
  }
}
