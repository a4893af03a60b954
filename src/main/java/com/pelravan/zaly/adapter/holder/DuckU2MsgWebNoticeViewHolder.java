/*
 * Shows a web notice as inline HTML across the full row width, with no avatar, time or delivery
 * state. The notice is parsed from the message content, and its height sets the row height. The
 * HTML is reloaded into the web view only when the message id differs from the one stored in a tag
 * on the parent layout.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.widget.web.HomeWebView;
import com.bralavex.proto.core.MessageOuterClass;

public class DuckU2MsgWebNoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_duck_msg_item_web_notice_parent)
    public LinearLayout llDuckMsgItemWebNoticeParent;
    @BindView(R.id.duck_item_msg_web_notice_app)
    public HomeWebView mWebView;

    public DuckU2MsgWebNoticeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * bind web notice message,ignore the user's avatar and message delivery state.
     */
    public void bindWebNoticeMessage(Context context, Site site, U2MessageBean message) {
        MessageOuterClass.WebNoticeMessage noticeMessage = MessageJsonCodec.parseWebNoticeMessage(message.getMessage().getContent());
        if (noticeMessage == null) {
            // If the content does not parse, the holder keeps whatever size and page it had from
            // an earlier bind.
            return;
        }

        ViewGroup.LayoutParams layoutParams = llDuckMsgItemWebNoticeParent.getLayoutParams();
        layoutParams.height = noticeMessage.getHeight();
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the row fills the width, while the
        // height is the notice value used as pixels.
        layoutParams.width = -1;
        llDuckMsgItemWebNoticeParent.setLayoutParams(layoutParams);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // Layout and scroll-bar settings above run on every bind, but the page loads only for a
        // new message id. The tag is written after the load.
        if (!message.getMessage().getMsgId().equals(llDuckMsgItemWebNoticeParent.getTag(R.id.messageId)) && noticeMessage != null) {
            mWebView.loadDataWithBaseURL("about:blank", noticeMessage.getCode(), "text/html", "utf-8", null);
            llDuckMsgItemWebNoticeParent.setTag(R.id.messageId, message.getMessage().getMsgId());
        }
    }
}
