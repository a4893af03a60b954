/*
 * Shows one sent file message in a chat list row. The constructor binds the annotated fields to
 * views in the item layout. bindMessage fills them from a U2MessageBean and site: it sets the
 * avatar, the optional timestamp, a progress indicator and a status icon, then the file name and
 * size parsed from the message content. The progress and icon visibilities are chosen
 * independently, from MessageChecker and from the message status.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageChecker;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.bralavex.proto.core.MessageOuterClass;

public class DuckU2MsgFileSendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.duck_msg_send_time_tip)
    TextView duckMsgSendTimeTip;
    @BindView(R.id.duck_msg_send_item_avatar)
    ImageView duckMsgSendItemAvatar;
    @BindView(R.id.tv_duck_msg_item_file_send_name)
    TextView tvDuckMsgItemFileSendName;
    @BindView(R.id.tv_duck_msg_item_file_send_size)
    TextView tvDuckMsgItemFileSendSize;
    /**
     * Public so that code outside this holder can reach the file card directly.
     */
    @BindView(R.id.cv_duck_msg_item_file_send_content)
    public CardView cvDuckMsgItemFileSendContent;
    /**
     * Visibility is decided on each bind from MessageChecker.checkMessageState.
     */
    @BindView(R.id.duck_msg_send_item_pb)
    ProgressBar duckMsgSendItemPb;
    @BindView(R.id.duck_msg_send_item_faile)
    ImageView duckMsgSendItemFaile;


    public DuckU2MsgFileSendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every reuse of the holder, so each view state is set explicitly, including
     * visibilities that a previous message may have changed.
     */
    public void bindMessage(U2MessageBean u2MessageBean, Context context, Site site) {
        // Skips reloading the avatar when the same URL is already tagged on the view; a null
        // avatar would throw here because equals is called on it.
        if (!u2MessageBean.getFromUser().getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
            duckMsgSendItemAvatar.setTag(R.id.glideid, u2MessageBean.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, u2MessageBean.getFromUser().getAvatar(), site);
        }
        duckMsgSendTimeTip.setVisibility(u2MessageBean.isShowTime() ? View.VISIBLE : View.GONE);
        // The time text is filled even when hidden, so only visibility changes between binds.
        duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, u2MessageBean.getMessage().getMsgTime()));
        // checkMessageState returns the visibility constant itself, which is passed straight to
        // setVisibility.
        duckMsgSendItemPb.setVisibility(MessageChecker.checkMessageState(u2MessageBean.getMessage(), site));
        // The icon shows only when status equals 3; any other status hides it. This check does not
        // look at the progress bar, so both can be visible at once.
        duckMsgSendItemFaile.setVisibility(u2MessageBean.getMessage().getStatus() == 3 ? View.VISIBLE : View.GONE);

        MessageOuterClass.DocumentMessage.Builder builder = MessageJsonCodec.parseDocumentMessageBuilder(u2MessageBean.getMessage().getContent());
        // If the content does not parse into a builder, the default DocumentMessage is used,
        // giving an empty name and a size of 0.
        MessageOuterClass.DocumentMessage documentMessage = builder == null
                ? MessageOuterClass.DocumentMessage.getDefaultInstance() : builder.build();
        tvDuckMsgItemFileSendName.setText(documentMessage.getName());
        tvDuckMsgItemFileSendSize.setText(FormatUtils.formatFileSize(documentMessage.getSize()));
    }
}
