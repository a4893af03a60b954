/*
 * Binds DuckGroupChatListActivity's toolbar, title, subtitle and recycler view fields to views
 * found by id under the source view; no listeners are attached. unbind nulls those fields, and a
 * second unbind throws.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.jcodecraeer.xrecyclerview.XRecyclerViewNoHeader;

public class DuckGroupChatListActivity_ViewBinding implements Unbinder {
  private DuckGroupChatListActivity target;

  @UiThread
  public DuckGroupChatListActivity_ViewBinding(DuckGroupChatListActivity target, View source) {
    this.target = target;

    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_duck_activity_group_chat_list, "field 'mRecyclerView'", XRecyclerViewNoHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupChatListActivity target = this.target;
    // target is nulled on the first unbind, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
