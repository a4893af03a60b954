/*
 * Connects the new-friend list activity's toolbar, list and notice fields to the views of its
 * layout. The constructor looks up each of the six views and fails if an id is missing or has the
 * wrong type. unbind clears the fields so the activity no longer holds the views.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckNewFriendActivity_ViewBinding implements Unbinder {
  private DuckNewFriendActivity target;

  @UiThread
  public DuckNewFriendActivity_ViewBinding(DuckNewFriendActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description, so a failure message points to the field
    // whose view could not be found.
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckRvNewFriendList = Utils.findRequiredViewAsType(source, R.id.duck_rv_new_friend_list, "field 'duckRvNewFriendList'", RecyclerView.class);
    target.duckTvFriendApplyNotice = Utils.findRequiredViewAsType(source, R.id.duck_tv_friend_apply_notice, "field 'duckTvFriendApplyNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckNewFriendActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckRvNewFriendList = null;
    target.duckTvFriendApplyNotice = null;
  }
}
