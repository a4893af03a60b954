/*
 * Connects the text holder's public view fields, including the LinkedTextView, to the views in the
 * row by resource id, and unbind clears them. The constructor must run before the fields are used.
 * unbind may run only once.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.LinkedTextView;

public class DuckGroupMsgSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind, after which it is null.
     */
    private DuckGroupMsgSendViewHolder target;

    @UiThread
    public DuckGroupMsgSendViewHolder_ViewBinding(DuckGroupMsgSendViewHolder target, View source) {
        this.target = target;

        target.duckMsgSendTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_time_tip, "field 'duckMsgSendTimeTip'", TextView.class);
        target.duckMsgSendItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_avatar, "field 'duckMsgSendItemAvatar'", ImageView.class);
        target.duckMsgSendItemTxt = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_txt, "field 'duckMsgSendItemTxt'", LinkedTextView.class);
        target.duckMsgSendItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_content, "field 'duckMsgSendItemContent'", RelativeLayout.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_pb, "field 'pb'", ProgressBar.class);
        target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be nulled before the fields, so a repeated call throws.
        DuckGroupMsgSendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All view fields are set to null so the holder no longer references the row's views.
        target.duckMsgSendTimeTip = null;
        target.duckMsgSendItemAvatar = null;
        target.duckMsgSendItemTxt = null;
        target.duckMsgSendItemContent = null;
        target.pb = null;
        target.duckMsgSendItemFaile = null;
    }
}
