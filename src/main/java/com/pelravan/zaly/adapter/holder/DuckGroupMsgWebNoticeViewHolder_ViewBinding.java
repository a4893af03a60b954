/*
 * Connects the web-notice holder's container and WebView fields to the views in the row by
 * resource id, and unbind clears them. The constructor must run before use, and unbind may run
 * only once.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckGroupMsgWebNoticeViewHolder_ViewBinding implements Unbinder {
  private DuckGroupMsgWebNoticeViewHolder target;

  @UiThread
  public DuckGroupMsgWebNoticeViewHolder_ViewBinding(DuckGroupMsgWebNoticeViewHolder target,
      View source) {
    this.target = target;

    target.llDuckMsgItemWebNoticeParent = Utils.findRequiredViewAsType(source, R.id.ll_duck_msg_item_web_notice_parent, "field 'llDuckMsgItemWebNoticeParent'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.duck_item_msg_web_notice_app, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields, so a second unbind throws.
    DuckGroupMsgWebNoticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDuckMsgItemWebNoticeParent = null;
    target.mWebView = null;
  }
}
