/*
 * Fills a more-plugins row holder with the logo image, name text and clickable container found by
 * id in the row layout, and nulls them on unbind. A missing id or a view of the wrong class throws
 * during construction. Unbind throws on a second call because the first one clears target.
 */
package com.pelravan.zaly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckMorePluginsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuckMorePluginsAdapter.ViewHolder target;

  @UiThread
  public DuckMorePluginsAdapter$ViewHolder_ViewBinding(DuckMorePluginsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.duckItemMorePluginLogo = Utils.findRequiredViewAsType(source, R.id.duck_item_more_plugin_logo, "field 'duckItemMorePluginLogo'", ImageView.class);
    target.duckItemMorePluginName = Utils.findRequiredViewAsType(source, R.id.duck_item_more_plugin_name, "field 'duckItemMorePluginName'", TextView.class);
    // The container is the view that the adapter gives the plugin click listener, so it must exist
    // in every row layout.
    target.duckItemMorePluginContent = Utils.findRequiredViewAsType(source, R.id.duck_item_more_plugin_content, "field 'duckItemMorePluginContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckMorePluginsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckItemMorePluginLogo = null;
    target.duckItemMorePluginName = null;
    target.duckItemMorePluginContent = null;
  }
}
