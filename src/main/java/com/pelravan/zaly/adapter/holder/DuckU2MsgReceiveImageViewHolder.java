/*
 * Shows one received image message in a chat list row and opens a full image page when the image
 * is tapped. bindMessage sets the avatar, loads the image through ImageLoaderUtils keyed by
 * message id, sets the optional timestamp and attaches a click listener. Both the avatar and the
 * image carry tags on their views, which let repeated binds of the same data skip new load
 * requests. The click starts DuckImagePageActivity with room, site and message id extras.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.activitys.DuckImagePageActivity;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.glide.ImageLoaderUtils;

public class DuckU2MsgReceiveImageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;
    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.duck_msg_receive_item_image)
    public ImageView duckMsgReceiveItemImage;
    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;
    @BindView(R.id.duck_msg_receive_item_name)
    public TextView duckMsgReceiveItemName;

    public DuckU2MsgReceiveImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called for each item position this holder is reused for; context, site and messageBean are
     * final because the click listener below captures them.
     */
    public void bindMessage(final Context context, final Site site, final U2MessageBean messageBean) {
        // The name is filled and then hidden a few lines later, so it never shows in this row.
        duckMsgReceiveItemName.setText(messageBean.getFromUser().getName());
        // A new avatar request is made only when the URL differs from the tagged one. The sender's
        // avatar must be non-null for equals.
        if (!messageBean.getFromUser().getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, messageBean.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, messageBean.getFromUser().getAvatar(), site);
        }
        duckMsgReceiveItemName.setVisibility(View.GONE);

        // The image view is tagged with the message id of the image it holds. Rebinding the same
        // message, as during scrolling or a list refresh, does not restart the load. A different
        // message id always triggers a new load.
        if (!messageBean.getMessage().getMsgId().equals(duckMsgReceiveItemImage.getTag(R.id.messageId))) {
            ImageModel imageModel = new ImageModel();
            // The message id is the key prefix, so images of different messages do not share a
            // key.
            imageModel.setKeyPrefix(messageBean.getMessage().getMsgId());
            // With cacheOnly false the loader is not limited to cached data.
            imageModel.setCacheOnly(false);
            imageModel.setSite(site);
            ImageLoaderUtils.loadMessageImageLeft(context, duckMsgReceiveItemImage,
                    messageBean.getMessage().getContent(), imageModel);
            // The tag is written after the load call, so if the load call throws, the next bind
            // tries again instead of skipping.
            duckMsgReceiveItemImage.setTag(R.id.messageId, messageBean.getMessage().getMsgId());
        }
        duckMsgReceiveTimeTip.setVisibility(messageBean.isShowTime() ? View.VISIBLE : View.GONE);
        // Time text is set regardless of visibility, so the tip is ready if it becomes visible.
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, messageBean.getMessage().getMsgTime()));

        // A new listener replaces the old one on every bind, so a tap always opens the message
        // currently shown rather than one from an earlier position.
        duckMsgReceiveItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DuckImagePageActivity.class);
                // The extra keys and the value 1 for key_room_type must match what
                // DuckImagePageActivity reads. The site extra also requires Site to be Parcelable
                // or Serializable for putExtra to accept it.
                intent.putExtra("key_room_type", 1);
                intent.putExtra("key_room_id", messageBean.getMessage().getRoomId());
                intent.putExtra("key_site", site);
                intent.putExtra("key_msg_id", messageBean.getMessage().getMsgId());
                context.startActivity(intent);
            }
        });
    }
}
