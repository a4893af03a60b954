/*
 * Fills one outgoing image row in a chat list: the time tip, the progress bar, the sender avatar,
 * a failure icon and the picture. The progress bar's visibility comes from MessageChecker, based
 * on the message and site. The avatar and the picture are cached in view tags, so re-binding a
 * recycled holder to the same message starts no new loads. Tapping the picture opens
 * DuckImagePageActivity for this message.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckImagePageActivity;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageChecker;

public class DuckU2MsgSendImageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.duck_msg_send_time_tip)
    public TextView duckMsgSendTimeTip;
    @BindView(R.id.duck_msg_send_item_avatar)
    public ImageView duckMsgSendItemAvatar;
    @BindView(R.id.duck_msg_send_item_image)
    public ImageView duckMsgSendItemImage;
    @BindView(R.id.duck_msg_send_item_content)
    public RelativeLayout duckMsgSendItemContent;
    @BindView(R.id.duck_msg_send_item_pb)
    public ProgressBar pb;
    @BindView(R.id.duck_msg_send_item_faile)
    public ImageView duckMsgSendItemFaile;


    public DuckU2MsgSendImageViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the matching _ViewBinding class, which assigns every @BindView
        // field; all of them stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 发送图片消息
     */
    public void bindSendImageMessage(Context context, Site site, U2MessageBean message) {
        duckMsgSendTimeTip.setVisibility(message.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, message.getMessage().getMsgTime()));

        pb.setVisibility(MessageChecker.checkMessageState(message.getMessage(), site));

        // 判断下是否需要重新加载
        if (!message.getFromUser().getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
            duckMsgSendItemAvatar.setTag(R.id.glideid, message.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, message.getFromUser().getAvatar(), site);
        }
        // 设置显示消息的状态
        duckMsgSendItemFaile.setVisibility(message.getMessage().getStatus() == 3 ? View.VISIBLE : View.GONE);

        // The R.id.messageId tag is written before the load starts, so binding the same id again
        // while that load is running does not start a second one.
        if (!message.getMessage().getMsgId().equals(duckMsgSendItemImage.getTag(R.id.messageId))) {

            duckMsgSendItemImage.setTag(R.id.messageId, message.getMessage().getMsgId());
            ImageModel model = new ImageModel();
            model.setKeyPrefix(message.getMessage().getMsgId());
            model.setCacheOnly(false);
            model.setSite(site);
            ImageLoaderUtils.loadMessageImage(context, duckMsgSendItemImage, message.getMessage().getContent(), model, message.getMessage().getStatus());
        }
        // A new listener is set on every bind, so a click uses this bind's message and site rather
        // than those of a message the recycled holder showed earlier.
        duckMsgSendItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DuckImagePageActivity.class);
                // The room type is always the constant 1; the activity reads these extras by the
                // same string keys.
                intent.putExtra("key_room_type", 1);
                intent.putExtra("key_room_id", message.getMessage().getRoomId());
                intent.putExtra("key_site", site);
                intent.putExtra("key_msg_id", message.getMessage().getMsgId());
                context.startActivity(intent);
            }
        });
    }
}
