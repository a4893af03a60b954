/*
 * Connects a DuckU2MsgFileSendViewHolder to the views of its item layout and later releases them.
 * The constructor finds seven required views by id and assigns them to the holder's fields.
 * unbind() nulls the same fields and can be called only once.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckU2MsgFileSendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; nulled in unbind() so a repeated call can be detected.
   */
  private DuckU2MsgFileSendViewHolder target;

  /**
   * Intended for the UI thread. Any id missing from source, or bound to a view of a different
   * class, makes the lookup throw with the quoted field name in its message.
   */
  @UiThread
  public DuckU2MsgFileSendViewHolder_ViewBinding(DuckU2MsgFileSendViewHolder target,
      View source) {
    this.target = target;

    target.duckMsgSendTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_time_tip, "field 'duckMsgSendTimeTip'", TextView.class);
    target.duckMsgSendItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_avatar, "field 'duckMsgSendItemAvatar'", ImageView.class);
    target.tvDuckMsgItemFileSendName = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_send_name, "field 'tvDuckMsgItemFileSendName'", TextView.class);
    target.tvDuckMsgItemFileSendSize = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_send_size, "field 'tvDuckMsgItemFileSendSize'", TextView.class);
    target.cvDuckMsgItemFileSendContent = Utils.findRequiredViewAsType(source, R.id.cv_duck_msg_item_file_send_content, "field 'cvDuckMsgItemFileSendContent'", CardView.class);
    // The progress bar and status icon lookups must succeed as well, since bindMessage sets their
    // visibility on every bind.
    target.duckMsgSendItemPb = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_pb, "field 'duckMsgSendItemPb'", ProgressBar.class);
    target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckU2MsgFileSendViewHolder target = this.target;
    // A second unbind() finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used even if a later step fails.
    this.target = null;

    target.duckMsgSendTimeTip = null;
    target.duckMsgSendItemAvatar = null;
    target.tvDuckMsgItemFileSendName = null;
    target.tvDuckMsgItemFileSendSize = null;
    target.cvDuckMsgItemFileSendContent = null;
    target.duckMsgSendItemPb = null;
    target.duckMsgSendItemFaile = null;
  }
}
