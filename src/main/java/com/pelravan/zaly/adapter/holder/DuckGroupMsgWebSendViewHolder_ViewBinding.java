/*
 * Fills the seven view fields of an outgoing group web-message holder from its row view and sets
 * them back to null on unbind. The target field is both the link to the holder and the record of
 * whether bindings are still live.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.web.MessageWebView;

public class DuckGroupMsgWebSendViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked to reject a second unbind.
   */
  private DuckGroupMsgWebSendViewHolder target;

  @UiThread
  public DuckGroupMsgWebSendViewHolder_ViewBinding(DuckGroupMsgWebSendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. The ids match those on the holder's @BindView annotations.
    target.duckMsgSendTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_time_tip, "field 'duckMsgSendTimeTip'", TextView.class);
    target.duckMsgSendItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_avatar, "field 'duckMsgSendItemAvatar'", ImageView.class);
    target.llDuckMsgItemWebSend = Utils.findRequiredViewAsType(source, R.id.ll_duck_msg_item_web_send, "field 'llDuckMsgItemWebSend'", CardView.class);
    target.duckMsgSendItemPb = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_pb, "field 'duckMsgSendItemPb'", ProgressBar.class);
    target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
    target.duckMsgSendItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_content, "field 'duckMsgSendItemContent'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.duck_item_msg_web_send_app, "field 'mWebView'", MessageWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupMsgWebSendViewHolder target = this.target;
    // Copy taken first so the fields can be cleared after the reference is dropped; a repeated
    // call throws here before anything changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the row's views from the holder, which must not be bound again
    // afterwards.
    target.duckMsgSendTimeTip = null;
    target.duckMsgSendItemAvatar = null;
    target.llDuckMsgItemWebSend = null;
    target.duckMsgSendItemPb = null;
    target.duckMsgSendItemFaile = null;
    target.duckMsgSendItemContent = null;
    target.mWebView = null;
  }
}
