/*
 * Connects each view field of DuckGroupMsgReceiveViewHolder to its view in the row layout, and
 * later releases them. The constructor finds every view in source by ID, including the
 * LinkedTextView, and assigns it to the holder; unbind sets each field back to null. Construct
 * once and unbind at most once.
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

public class DuckGroupMsgReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which is what makes a second unbind fail.
     */
    private DuckGroupMsgReceiveViewHolder target;

    @UiThread
    public DuckGroupMsgReceiveViewHolder_ViewBinding(DuckGroupMsgReceiveViewHolder target, View source) {
        this.target = target;

        target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
        target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
        target.duckMsgReceiveItemTxt = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_txt, "field 'duckMsgReceiveItemTxt'", LinkedTextView.class);
        target.duckMsgReceiveItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_content, "field 'duckMsgReceiveItemContent'", RelativeLayout.class);
        target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DuckGroupMsgReceiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.duckMsgReceiveTimeTip = null;
        target.duckMsgReceiveItemAvatar = null;
        target.duckMsgReceiveItemTxt = null;
        target.duckMsgReceiveItemContent = null;
        target.duckMsgReceiveItemName = null;
    }
}
