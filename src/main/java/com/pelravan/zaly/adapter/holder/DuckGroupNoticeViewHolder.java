/*
 * Shows a group notice row by parsing the message content with MessageJsonCodec and putting the
 * resulting notice body into a single text view.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.util.MessageJsonCodec;

/**
 * 通知消息
 */
public class DuckGroupNoticeViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_message_notice_txt)
  public TextView tvMessageNoticeTxt;

  @BindView(R.id.message_item_content)
  public LinearLayout messageItemContent;

  public DuckGroupNoticeViewHolder(View itemView) {
    super(itemView);
    // Fills the two @BindView fields; bind relies on tvMessageNoticeTxt being set here.
    ButterKnife.bind(this, itemView);
  }

  public void bind(GroupMessageBean messageBean) {
    // The parsed body replaces any earlier text, so a recycled row shows only this notice.
    tvMessageNoticeTxt.setText(
        MessageJsonCodec.parseNoticeBody(messageBean.getMessage().getContent()));
  }
}
