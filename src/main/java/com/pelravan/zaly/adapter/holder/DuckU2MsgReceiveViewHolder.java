/*
 * Shows one received text message in a chat list row, with web addresses in the text turned into
 * colored, tappable links. bindMessage sets the optional timestamp, hides the sender name and
 * loads the avatar when its URL changed. It then extracts the text body with MessageJsonCodec,
 * runs Linkify over it and colors every URL span found. The constructor binds the annotated fields
 * to views in the item layout.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.widget.LinkedTextView;

public class DuckU2MsgReceiveViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;
    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;// 头像
    @BindView(R.id.duck_msg_receive_item_txt)
    public LinkedTextView duckMsgReceiveItemTxt;
    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;
    @BindView(R.id.duck_msg_receive_item_name)
    public TextView duckMsgReceiveItemName;


    /**
     * Fields are bound once here; bindMessage assumes all of them are non-null.
     */
    public DuckU2MsgReceiveViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Called on each reuse of the holder; every view is reset so nothing carries over from the
     * previous message.
     */
    public void bindMessage(final Context context, Site site, U2MessageBean u2MessageBean) {
        duckMsgReceiveTimeTip.setVisibility(u2MessageBean.isShowTime() ? View.VISIBLE : View.GONE);
        // The time text is set even when the tip is hidden.
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, u2MessageBean.getMessage().getMsgTime()));

        // The name text is set but the view is hidden right after, so it does not show in this
        // row.
        duckMsgReceiveItemName.setText(u2MessageBean.getFromUser().getName());
        duckMsgReceiveItemName.setVisibility(View.GONE);

        // An avatar load happens only when the URL differs from the tagged one; the avatar must be
        // non-null for equals.
        if (!u2MessageBean.getFromUser().getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, u2MessageBean.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, u2MessageBean.getFromUser().getAvatar(), site);
        }
        String substring = MessageJsonCodec.parseTextBody(u2MessageBean.getMessage().getContent());
        // new SpannableString needs a non-null string, so parseTextBody must not return null here.
        SpannableString spannableString = new SpannableString(substring);
        // Linkify adds a URLSpan over each web address it detects; text with no address gets no
        // spans and the loop below does nothing.
        Linkify.addLinks(spannableString, Linkify.WEB_URLS);
        // Collects spans over the full text, 0 to its length, so every link Linkify added is
        // found.
        URLSpan[] urlSpans = spannableString.getSpans(0, substring.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            // Each URL span gets a colorPrimary foreground span over the same start and end. For
            // example, a text with two detected addresses ends up with two URL spans and two color
            // spans. SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
            // either edge.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        duckMsgReceiveItemTxt.setText(spannableString);
        // Installs the shared LinkedTextView.LinkMovement instance; a TextView without a movement
        // method does not pass taps to its URL spans.
        duckMsgReceiveItemTxt.setMovementMethod(LinkedTextView.LinkMovement.getInstance());
    }

}
