/*
 * Shows a notice message as one line of text in a list row, taking the text from the message
 * content.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.util.MessageJsonCodec;

public class DuckU2NoticeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_message_notice_txt)
    public TextView tvMessageNoticeTxt;
    @BindView(R.id.message_item_content)
    public LinearLayout messageItemContent;

    public DuckU2NoticeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The row's text is replaced on every bind, with no tag check as in the web-card holder.
     * Whatever parseNoticeBody returns is shown as is.
     */
    public void bindMessage(U2MessageBean noticeMessage) {
        tvMessageNoticeTxt.setText(MessageJsonCodec.parseNoticeBody(noticeMessage.getMessage().getContent()));
    }
}
