package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

/**
 * Fills the views of DuckU2MsgFileReceiveViewHolder from the row view and clears them on unbind.
 */
public class DuckU2MsgFileReceiveViewHolder_ViewBinding implements Unbinder {
  private DuckU2MsgFileReceiveViewHolder target;

  @UiThread
  public DuckU2MsgFileReceiveViewHolder_ViewBinding(DuckU2MsgFileReceiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view has
    // another type. The quoted string only names the field in that message.
    target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
    target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
    target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
    target.tvDuckMsgItemFileReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_receive_name, "field 'tvDuckMsgItemFileReceiveName'", TextView.class);
    target.tvDuckMsgItemFileReceiveSize = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_receive_size, "field 'tvDuckMsgItemFileReceiveSize'", TextView.class);
    // The view with this id must be a CardView, or binding fails.
    target.cvDuckMsgItemFileReceiveContent = Utils.findRequiredViewAsType(source, R.id.cv_duck_msg_item_file_receive_content, "field 'cvDuckMsgItemFileReceiveContent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckU2MsgFileReceiveViewHolder target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call throws.
    this.target = null;

    target.duckMsgReceiveTimeTip = null;
    target.duckMsgReceiveItemAvatar = null;
    target.duckMsgReceiveItemName = null;
    target.tvDuckMsgItemFileReceiveName = null;
    target.tvDuckMsgItemFileReceiveSize = null;
    target.cvDuckMsgItemFileReceiveContent = null;
  }
}
