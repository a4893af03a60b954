/*
 * Connects the audio-send holder's fields to the views of its row layout, and detaches them again.
 * The constructor finds each view by id within the source view and assigns it to its field. unbind
 * nulls those fields and the holder reference, so a second call is rejected.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckGroupMsgAudioSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null after unbind, which marks the binding as cleared.
     */
    private DuckGroupMsgAudioSendViewHolder target;

    @UiThread
    public DuckGroupMsgAudioSendViewHolder_ViewBinding(DuckGroupMsgAudioSendViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the source or the view has
        // another class, and the quoted field name is used in the error message.
        target.duckMsgSendTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_time_tip, "field 'duckMsgSendTimeTip'", TextView.class);
        target.duckMsgSendItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_avatar, "field 'duckMsgSendItemAvatar'", ImageView.class);
        target.audioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'audioDuration'", TextView.class);
        target.audioIcon = Utils.findRequiredViewAsType(source, R.id.audio_icon, "field 'audioIcon'", ImageView.class);
        target.duckMsgSendItemAudioContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_audio_content, "field 'duckMsgSendItemAudioContent'", LinearLayout.class);
        target.duckMsgSendItemPb = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_pb, "field 'duckMsgSendItemPb'", ProgressBar.class);
        target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
        target.duckMsgSendItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_content, "field 'duckMsgSendItemContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DuckGroupMsgAudioSendViewHolder target = this.target;
        // Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the holder's hold on the row's views.
        target.duckMsgSendTimeTip = null;
        target.duckMsgSendItemAvatar = null;
        target.audioDuration = null;
        target.audioIcon = null;
        target.duckMsgSendItemAudioContent = null;
        target.duckMsgSendItemPb = null;
        target.duckMsgSendItemFaile = null;
        target.duckMsgSendItemContent = null;
    }
}
