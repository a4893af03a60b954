/*
 * Shows one received file message in a chat list row: sender avatar, optional timestamp, file name
 * and formatted size. The constructor binds the annotated fields to views in the item layout.
 * bindMessage then fills them from a U2MessageBean, reading the file details from the message's
 * content through MessageJsonCodec. It falls back to an empty document when the content does not
 * parse.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.bralavex.proto.core.MessageOuterClass;

public class DuckU2MsgFileReceiveViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.duck_msg_receive_time_tip)
    TextView duckMsgReceiveTimeTip;
    @BindView(R.id.duck_msg_receive_item_avatar)
    ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.duck_msg_receive_item_name)
    TextView duckMsgReceiveItemName;
    @BindView(R.id.tv_duck_msg_item_file_receive_name)
    TextView tvDuckMsgItemFileReceiveName;
    @BindView(R.id.tv_duck_msg_item_file_receive_size)
    TextView tvDuckMsgItemFileReceiveSize;
    /**
     * Public, unlike the other views, so code outside this holder can reach the file card
     * directly.
     */
    @BindView(R.id.cv_duck_msg_item_file_receive_content)
    public CardView cvDuckMsgItemFileReceiveContent;

    public DuckU2MsgFileReceiveViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called for each position the holder is reused for, so every view is set explicitly and no
     * value is left over from the previous message.
     */
    public void bindMessage(U2MessageBean u2MessageBean, final Context context, final Site site) {
        // Reloads the avatar only when its URL differs from the one tagged on the view, which
        // avoids a new image request on every rebind of the same sender. The sender's avatar must
        // be non-null because equals is called on it.
        if (!u2MessageBean.getFromUser().getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, u2MessageBean.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, u2MessageBean.getFromUser().getAvatar(), site);
        }
        duckMsgReceiveTimeTip.setVisibility(u2MessageBean.isShowTime() ? View.VISIBLE : View.GONE);
        // The time text is set even when the tip is hidden, so showing it later needs only a
        // visibility change.
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, u2MessageBean.getMessage().getMsgTime()));
        // The sender name is always hidden in this row.
        duckMsgReceiveItemName.setVisibility(View.GONE);
        MessageOuterClass.DocumentMessage.Builder builder = MessageJsonCodec.parseDocumentMessageBuilder(u2MessageBean.getMessage().getContent());
        // A null builder from the parser gives the default DocumentMessage, so the row shows an
        // empty name and the size that formatFileSize produces for 0.
        MessageOuterClass.DocumentMessage documentMessage = builder == null
                ? MessageOuterClass.DocumentMessage.getDefaultInstance() : builder.build();
        tvDuckMsgItemFileReceiveName.setText(documentMessage.getName());
        tvDuckMsgItemFileReceiveSize.setText(FormatUtils.formatFileSize(documentMessage.getSize()));
    }
}
