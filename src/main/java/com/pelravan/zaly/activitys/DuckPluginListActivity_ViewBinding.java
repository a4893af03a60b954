/*
 * Binds the plugin list screen's title, toolbar container, toolbar and RecyclerView into the
 * activity's fields through ButterKnife's Utils, which throws if a view is missing or has the
 * wrong type. No listeners are attached, so unbind only clears the four fields and this binding's
 * reference to the activity.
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

public class DuckPluginListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound.
   */
  private DuckPluginListActivity target;

  @UiThread
  public DuckPluginListActivity_ViewBinding(DuckPluginListActivity target, View source) {
    this.target = target;

    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckRvPluginListMore = Utils.findRequiredViewAsType(source, R.id.duck_rv_plugin_list_more, "field 'duckRvPluginListMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckPluginListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckRvPluginListMore = null;
  }
}
