/*
 * Fills one outgoing text row in a chat list. The body is pulled from the message content, web
 * URLs are turned into clickable links, and each link is tinted. The time tip, the progress bar
 * and the failure icon follow the same rules as in the image-send holder. Only the avatar is
 * cached in a view tag; the text is rebuilt on every bind.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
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
import com.pelravan.zaly.widget.LinkedTextView;

public class DuckU2MsgSendViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.duck_msg_send_time_tip)
    public TextView duckMsgSendTimeTip;
    @BindView(R.id.duck_msg_send_item_avatar)
    public ImageView duckMsgSendItemAvatar;
    /* 发送消息的文字内容消息 */
    @BindView(R.id.duck_msg_send_item_txt)
    public LinkedTextView duckMsgSendItemTxt;
    @BindView(R.id.duck_msg_send_item_content)
    public RelativeLayout duckMsgSendItemContent;
    /* 消息发送的进度 */
    @BindView(R.id.duck_msg_send_item_pb)
    public ProgressBar pb;
    @BindView(R.id.duck_msg_send_item_faile)
    public ImageView duckMsgSendItemFaile;


    public DuckU2MsgSendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 发送文字消息
     */
    public void bindSendTextMessage(Context context, Site site, U2MessageBean message) {
        // 判断下，是否需要重新加载   R.id.glideid
        if (!message.getFromUser().getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
            duckMsgSendItemAvatar.setTag(R.id.glideid, message.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, message.getFromUser().getAvatar(), site);
        }

        String contentStr = MessageJsonCodec.parseTextBody(message.getMessage().getContent());
        SpannableString msp = new SpannableString(contentStr);
        // Linkify adds a URLSpan over each web address. For example, in "see example.com now" it
        // covers characters 4 to 15, and the loop gives that same range a colour span.
        Linkify.addLinks(msp, Linkify.WEB_URLS);
        URLSpan[] urlSpans = msp.getSpans(0, contentStr.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            int start = msp.getSpanStart(span);
            int end = msp.getSpanEnd(span);
            ForegroundColorSpan mColor = new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.msg_herf_url_color));
            // The colour span uses the exact bounds of its link. With no URLs the array is empty
            // and the text stays uncoloured.
            msp.setSpan(mColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        duckMsgSendItemTxt.setText(msp);
        // Without a movement method, a TextView does not send taps to its URLSpans, so the links
        // would stay inert.
        duckMsgSendItemTxt.setMovementMethod(LinkedTextView.LinkMovement.getInstance());
        duckMsgSendTimeTip.setVisibility(message.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, message.getMessage().getMsgTime()));
        pb.setVisibility(MessageChecker.checkMessageState(message.getMessage(), site));
        // Only status 3 shows this icon.
        duckMsgSendItemFaile.setVisibility(message.getMessage().getStatus() == 3 ? View.VISIBLE : View.GONE);
    }
}
