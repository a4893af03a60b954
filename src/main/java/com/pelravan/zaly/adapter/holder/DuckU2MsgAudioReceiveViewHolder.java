/*
 * Binds one received one-to-one voice message. It shows the sender's avatar, the optional time
 * tip, a seconds label and a bubble whose width grows with the recording length. The avatar load
 * is skipped when the avatar view's glideid tag already holds the same avatar string. Context and
 * site arrive with each bind call instead of being stored.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.bralavex.proto.core.MessageOuterClass;

/**
 * 接收的语音消息
 */
public class DuckU2MsgAudioReceiveViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.duck_msg_receive_time_tip)
  public TextView duckMsgReceiveTimeTip;//时间提示

  @BindView(R.id.duck_msg_receive_item_avatar)
  public ImageView duckMsgReceiveItemAvatar;

  @BindView(R.id.duck_msg_receive_item_name)
  public TextView duckMsgReceiveItemName;

  @BindView(R.id.audio_icon)
  public ImageView audioIcon;

  @BindView(R.id.audio_duration)
  public TextView audioDuration;

  @BindView(R.id.duck_msg_receive_item_audio_content)
  public LinearLayout duckMsgReceiveItemAudioContent;

  @BindView(R.id.duck_msg_receive_item_content)
  public RelativeLayout duckMsgReceiveItemContent;

  @BindView(R.id.duck_msg_receive_item_pb)
  public ProgressBar mProgressBar;

  public DuckU2MsgAudioReceiveViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(U2MessageBean messageBean, Context context, Site site) {
    // Tag compared before loading, so a recycled row showing the same sender does not reload;
    // getFromUser and its avatar must be non-null.
    if (!messageBean.getFromUser().getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
      duckMsgReceiveItemAvatar.setTag(R.id.glideid, messageBean.getFromUser().getAvatar());
      ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, messageBean.getFromUser().getAvatar(), site);
    }
    duckMsgReceiveTimeTip.setVisibility(messageBean.isShowTime() ? View.VISIBLE : View.GONE);
    duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, messageBean.getMessage().getMsgTime()));

    // The parsed builder is built once, and its getTime value drives both the label and the width
    // using integer division by 1000.
    MessageOuterClass.AudioMessage audioMessage = MessageJsonCodec.parseAudioMessageBuilder(messageBean.getMessage().getContent()).build();
    // The label adds one whole second after integer division. For example, 2500 gives 2 + 1 = 3
    // and shows 3", and exactly 2000 also shows 3".
    audioDuration.setText( (audioMessage.getTime() / 1000 + 1) + "\"");
    // Worked width: 2500 gives 2 whole seconds, 60 + 4 = 64 sp, converted to pixels with the
    // display metrics; a value from 0 to 999 keeps the 60 sp base.
    ViewGroup.LayoutParams params = duckMsgReceiveItemAudioContent.getLayoutParams();
    //宽度 = 60sp + 每秒2sp
    params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60 + ((audioMessage.getTime() / 1000) * 2),
        context.getResources().getDisplayMetrics());
    // Layout params are set again so that the changed width takes effect.
    duckMsgReceiveItemAudioContent.setLayoutParams(params);
  }

}
