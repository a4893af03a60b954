/*
 * Connects the eight views of a received voice-message row to the holder's public fields and
 * clears all eight on unbind. Construction and unbind pair up once per holder: unbind sets target
 * to null and throws if called again.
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

public class DuckU2MsgAudioReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbound.
   */
  private DuckU2MsgAudioReceiveViewHolder target;

  @UiThread
  public DuckU2MsgAudioReceiveViewHolder_ViewBinding(DuckU2MsgAudioReceiveViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class, so a mismatched layout fails as soon as the row is
    // bound.
    target.duckMsgReceiveTimeTip = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_time_tip, "field 'duckMsgReceiveTimeTip'", TextView.class);
    target.duckMsgReceiveItemAvatar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_avatar, "field 'duckMsgReceiveItemAvatar'", ImageView.class);
    target.duckMsgReceiveItemName = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_name, "field 'duckMsgReceiveItemName'", TextView.class);
    target.audioIcon = Utils.findRequiredViewAsType(source, R.id.audio_icon, "field 'audioIcon'", ImageView.class);
    target.audioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'audioDuration'", TextView.class);
    target.duckMsgReceiveItemAudioContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_audio_content, "field 'duckMsgReceiveItemAudioContent'", LinearLayout.class);
    target.duckMsgReceiveItemContent = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_content, "field 'duckMsgReceiveItemContent'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.duck_msg_receive_item_pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckU2MsgAudioReceiveViewHolder target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bind must not be called on it again.
    target.duckMsgReceiveTimeTip = null;
    target.duckMsgReceiveItemAvatar = null;
    target.duckMsgReceiveItemName = null;
    target.audioIcon = null;
    target.audioDuration = null;
    target.duckMsgReceiveItemAudioContent = null;
    target.duckMsgReceiveItemContent = null;
    target.mProgressBar = null;
  }
}
