/*
 * Connects each view field of DuckGroupMsgReceiveImageViewHolder to its view in the row layout,
 * and later releases them. The constructor finds all five views in source by ID and assigns them;
 * unbind sets them back to null. Construct once and unbind at most once.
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

public class DuckGroupMsgReceiveImageViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the bindings as cleared.
     */
    private DuckGroupMsgReceiveImageViewHolder target;

    @UiThread
    public DuckGroupMsgReceiveImageViewHolder_ViewBinding(DuckGroupMsgReceiveImageViewHolder target, View source) {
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
        DuckGroupMsgReceiveImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.duckMsgReceiveTimeTip = null;
        target.duckMsgReceiveItemAvatar = null;
        target.duckMsgReceiveItemImage = null;
        target.duckMsgReceiveItemContent = null;
        target.duckMsgReceiveItemName = null;
    }
}
