/*
 * Binds one sent one-to-one voice message. It shows the avatar, an optional time tip and a seconds
 * label, uses a progress bar and a failure icon for the send state, and widens the bubble with the
 * recording length. Apart from the send-state markers it mirrors the received voice holder, and
 * context and site also come with each bind call.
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
import com.pelravan.zaly.util.MessageChecker;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.bralavex.proto.core.MessageOuterClass;

/**
 * 发送的语音消息
 */
public class DuckU2MsgAudioSendViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.duck_msg_send_time_tip)
  public TextView duckMsgSendTimeTip;//时间提示

  @BindView(R.id.duck_msg_send_item_avatar)
  public ImageView duckMsgSendItemAvatar;

  @BindView(R.id.audio_icon)
  public ImageView audioIcon;

  @BindView(R.id.audio_duration)
  public TextView audioDuration;

  @BindView(R.id.duck_msg_send_item_audio_content)
  public LinearLayout duckMsgSendItemAudioContent;

  @BindView(R.id.duck_msg_send_item_pb)
  public ProgressBar duckMsgSendItemPb;

  @BindView(R.id.duck_msg_send_item_faile)
  public ImageView duckMsgSendItemFaile;

  @BindView(R.id.duck_msg_send_item_content)
  public RelativeLayout duckMsgSendItemContent;

  public DuckU2MsgAudioSendViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(U2MessageBean messageBean, Context context, Site site) {
    // Tag compared before loading, so a recycled row with the same avatar string does not reload;
    // the tag is updated before the load starts.
    if (!messageBean.getFromUser().getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
      duckMsgSendItemAvatar.setTag(R.id.glideid, messageBean.getFromUser().getAvatar());
      ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, messageBean.getFromUser().getAvatar(), site);
    }
    duckMsgSendTimeTip.setVisibility(messageBean.isShowTime() ? View.VISIBLE : View.GONE);
    duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, messageBean.getMessage().getMsgTime()));

    // Content is parsed into a builder and built once; the same value drives both the label and
    // the width.
    MessageOuterClass.AudioMessage message = MessageJsonCodec.parseAudioMessageBuilder(messageBean.getMessage().getContent()).build();
    // Integer division, then plus one: 999 gives 0 + 1 = 1", and 4000 gives 5".
    audioDuration.setText((message.getTime() / 1000 + 1) + "\"");

    // The visibility constant comes straight from checkMessageState for this message and site.
    duckMsgSendItemPb.setVisibility(MessageChecker.checkMessageState(messageBean.getMessage(), site));
    // Status 3 shows the icon and any other value hides it, so recycled rows reset it.
    if (messageBean.getMessage().getStatus() == 3) {
      duckMsgSendItemFaile.setVisibility(View.VISIBLE);
    } else {
      duckMsgSendItemFaile.setVisibility(View.GONE);
    }

    // Worked width: 4000 gives 4 whole seconds, 60 + 8 = 68 sp, turned into pixels for the current
    // display density.
    ViewGroup.LayoutParams params = duckMsgSendItemAudioContent.getLayoutParams();
    //宽度 = 60sp + 每秒2sp
    params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60 + ((message.getTime() / 1000) * 2),
        context.getResources().getDisplayMetrics());
    // Setting the params again applies the new width.
    duckMsgSendItemAudioContent.setLayoutParams(params);

  }

}
