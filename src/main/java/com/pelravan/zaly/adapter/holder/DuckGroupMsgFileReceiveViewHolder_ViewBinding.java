/*
 * Connects the file-receive holder's fields to the views of its row layout, and detaches them
 * again. The constructor finds each view by id inside the source view and assigns it to its field.
 * unbind nulls those fields and the holder reference, and it may run only once.
 */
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

public class DuckGroupMsgFileReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which is how a repeated unbind is caught.
     */
    private DuckGroupMsgFileReceiveViewHolder target;

    @UiThread
    public DuckGroupMsgFileReceiveViewHolder_ViewBinding(DuckGroupMsgFileReceiveViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is of another class, and
        // the quoted field name is used in the error message.
        target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
        target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
        target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
        target.tvDuckMsgItemFileReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_receive_name, "field 'tvDuckMsgItemFileReceiveName'", TextView.class);
        target.tvDuckMsgItemFileReceiveSize = Utils.findRequiredViewAsType(source, R.id.tv_duck_msg_item_file_receive_size, "field 'tvDuckMsgItemFileReceiveSize'", TextView.class);
        target.cvDuckMsgItemFileReceiveContent = Utils.findRequiredViewAsType(source, R.id.cv_duck_msg_item_file_receive_content, "field 'cvDuckMsgItemFileReceiveContent'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DuckGroupMsgFileReceiveViewHolder target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the holder's references to the row's views.
        target.duckMsgReceiveTimeTip = null;
        target.duckMsgReceiveItemAvatar = null;
        target.duckMsgReceiveItemName = null;
        target.tvDuckMsgItemFileReceiveName = null;
        target.tvDuckMsgItemFileReceiveSize = null;
        target.cvDuckMsgItemFileReceiveContent = null;
    }
}
