/*
 * Assigns the two views of a notice row to the holder's fields and sets them back to null on the
 * single permitted unbind.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckGroupNoticeViewHolder_ViewBinding implements Unbinder {
  private DuckGroupNoticeViewHolder target;

  @UiThread
  public DuckGroupNoticeViewHolder_ViewBinding(DuckGroupNoticeViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if either id is missing from source or belongs to another
    // view type.
    target.tvMessageNoticeTxt = Utils.findRequiredViewAsType(source, R.id.tv_message_notice_txt, "field 'tvMessageNoticeTxt'", TextView.class);
    target.messageItemContent = Utils.findRequiredViewAsType(source, R.id.message_item_content, "field 'messageItemContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupNoticeViewHolder target = this.target;
    // A second unbind finds the target null and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageNoticeTxt = null;
    target.messageItemContent = null;
  }
}
