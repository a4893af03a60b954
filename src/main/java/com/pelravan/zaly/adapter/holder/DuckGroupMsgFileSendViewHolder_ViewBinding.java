/*
 * Connects each view field of DuckGroupMsgFileSendViewHolder to its view in the row layout, and
 * later releases those references. The constructor finds every view in source by ID and assigns it
 * to the holder's field; unbind sets the fields back to null. Construct once and unbind at most
 * once.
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

public class DuckGroupMsgFileSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are being set; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private DuckGroupMsgFileSendViewHolder target;

    @UiThread
    public DuckGroupMsgFileSendViewHolder_ViewBinding(DuckGroupMsgFileSendViewHolder target, View source) {
        this.target = target;

        target.duckMsgSendTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_time_tip, "field 'duckMsgSendTimeTip'", TextView.class);
        target.duckMsgSendItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_avatar, "field 'duckMsgSendItemAvatar'", ImageView.class);
        target.tvDuckMsgItemFileSendName = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_send_name, "field 'tvDuckMsgItemFileSendName'", TextView.class);
        target.tvDuckMsgItemFileSendSize = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_send_size, "field 'tvDuckMsgItemFileSendSize'", TextView.class);
        target.cvDuckMsgItemFileSendContent = Utils.findRequiredViewAsType(source, R.id.cv_duck_msg_item_file_send_content, "field 'cvDuckMsgItemFileSendContent'", CardView.class);
        target.duckMsgSendItemPb = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_pb, "field 'duckMsgSendItemPb'", ProgressBar.class);
        target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DuckGroupMsgFileSendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
