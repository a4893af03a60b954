/*
 * Binds DuckSiteListActivity's toolbar views and RecyclerView from its layout into the activity's
 * fields, and unbind clears them again. No click listeners are set here.
 */
package com.pelravan.zaly.activitys.site;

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

public class DuckSiteListActivity_ViewBinding implements Unbinder {
  private DuckSiteListActivity target;

  @UiThread
  public DuckSiteListActivity_ViewBinding(DuckSiteListActivity target, View source) {
    this.target = target;

    // Throws if a required id is missing or has the wrong view type, naming the field in the
    // message.
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckSiteListRv = Utils.findRequiredViewAsType(source, R.id.duck_site_list_rv, "field 'duckSiteListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckSiteListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckSiteListRv = null;
  }
}
