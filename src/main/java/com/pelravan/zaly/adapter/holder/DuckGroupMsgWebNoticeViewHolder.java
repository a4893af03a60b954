/*
 * Renders a group web-notice message as HTML in a WebView inside a full-width container whose
 * height comes from the decoded message. bindMessage decodes the content, sizes the container, and
 * loads the HTML only when the message id differs from the one tagged on the container.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.bralavex.proto.core.MessageOuterClass;

public class DuckGroupMsgWebNoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_duck_msg_item_web_notice_parent)
    public LinearLayout llDuckMsgItemWebNoticeParent;
    @BindView(R.id.duck_item_msg_web_notice_app)
    public WebView mWebView;

    public DuckGroupMsgWebNoticeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * If decoding returns null, the container becomes full width but keeps whatever height it had,
     * and no HTML is loaded.
     */
    public void bindMessage(GroupMessageBean bean) {
        MessageOuterClass.WebNoticeMessage webNoticeMessage = MessageJsonCodec
                .parseWebNoticeMessage(bean.getMessage().getContent());
        ViewGroup.LayoutParams layoutParams = llDuckMsgItemWebNoticeParent.getLayoutParams();
        if (webNoticeMessage != null) {
            layoutParams.height = webNoticeMessage.getHeight();
        }
        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
        llDuckMsgItemWebNoticeParent.setLayoutParams(layoutParams);
        // The message-id tag stops a rebind of the same message from reloading the WebView. The
        // tag is set only after a load, so an unparsed message never sets it.
        if (!bean.getMessage().getMsgId().equals(llDuckMsgItemWebNoticeParent.getTag(R.id.messageId))
                && webNoticeMessage != null) {
            // The HTML is loaded against the about:blank base URL.
            mWebView.loadDataWithBaseURL("about:blank",
                    webNoticeMessage.getCode(), "text/html", "utf-8", null);
            llDuckMsgItemWebNoticeParent.setTag(R.id.messageId, bean.getMessage().getMsgId());
        }
    }
}
