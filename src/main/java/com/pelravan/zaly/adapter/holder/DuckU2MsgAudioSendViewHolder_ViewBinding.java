/*
 * Wires the views of a DuckU2MsgAudioSendViewHolder to the child views of its item layout and
 * later releases them. The constructor looks up eight required views by resource id and stores
 * each one in a field of the holder. unbind() clears those fields and may run only once per
 * binding object.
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

public class DuckU2MsgAudioSendViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind() sets this to null so that a second call is
   * detected.
   */
  private DuckU2MsgAudioSendViewHolder target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception naming the field if the id is
   * absent from source or the view has another type, so a layout change that drops or retypes one
   * of these ids breaks the holder at construction rather than later.
   */
  @UiThread
  public DuckU2MsgAudioSendViewHolder_ViewBinding(DuckU2MsgAudioSendViewHolder target,
      View source) {
    this.target = target;

    target.duckMsgSendTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_time_tip, "field 'duckMsgSendTimeTip'", TextView.class);
    target.duckMsgSendItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_avatar, "field 'duckMsgSendItemAvatar'", ImageView.class);
    target.audioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'audioDuration'", TextView.class);
    target.audioIcon = Utils.findRequiredViewAsType(source, R.id.audio_icon, "field 'audioIcon'", ImageView.class);
    target.duckMsgSendItemAudioContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_audio_content, "field 'duckMsgSendItemAudioContent'", LinearLayout.class);
    target.duckMsgSendItemPb = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_pb, "field 'duckMsgSendItemPb'", ProgressBar.class);
    target.duckMsgSendItemFaile = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_faile, "field 'duckMsgSendItemFaile'", ImageView.class);
    target.duckMsgSendItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_send_item_content, "field 'duckMsgSendItemContent'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references so that it no longer keeps the item views reachable
   * through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    DuckU2MsgAudioSendViewHolder target = this.target;
    // A null target means unbind() already ran; a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this object drops its holder
    // reference even though it keeps a local copy for the loop below.
    this.target = null;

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
