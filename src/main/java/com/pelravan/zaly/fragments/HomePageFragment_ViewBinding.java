/*
 * Assigns the home page fragment's four view fields from the views found by id in its inflated
 * layout, and nulls them again when the fragment unbinds in onDestroyView.
 */
package com.pelravan.zaly.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.web.HomeWebView;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup fails when no view with the id exists or it has another type, and the message
    // names the field.
    target.duckFragmentRvAppList = Utils.findRequiredViewAsType(source, R.id.duck_fragment_rv_app_list, "field 'duckFragmentRvAppList'", RecyclerView.class);
    target.pluginBarLayout = Utils.findRequiredViewAsType(source, R.id.plugin_bar_layout, "field 'pluginBarLayout'", AppBarLayout.class);
    target.fragmentAppWeb = Utils.findRequiredViewAsType(source, R.id.fragment_app_web, "field 'fragmentAppWeb'", HomeWebView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null, which the swipeRefresh null check in the
    // page-finished handler allows for.
    target.duckFragmentRvAppList = null;
    target.pluginBarLayout = null;
    target.fragmentAppWeb = null;
    target.swipeRefresh = null;
  }
}
