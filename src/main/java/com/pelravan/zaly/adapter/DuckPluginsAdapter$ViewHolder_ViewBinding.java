/*
 * Binds the three views of a plugin tile holder from its row view: the logo image, the name text
 * and the clickable container. Each lookup must succeed or construction fails, and unbind clears
 * all three fields. A second unbind throws because the stored target is already null.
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

public class DuckPluginsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private DuckPluginsAdapter.ViewHolder target;

  @UiThread
  public DuckPluginsAdapter$ViewHolder_ViewBinding(DuckPluginsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemGridImg = Utils.findRequiredViewAsType(source, R.id.duck_item_plugin_logo, "field 'itemGridImg'", ImageView.class);
    target.itemGridText = Utils.findRequiredViewAsType(source, R.id.duck_item_plugin_name, "field 'itemGridText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.duck_item_plugin_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckPluginsAdapter.ViewHolder target = this.target;
    // Repeated unbind is rejected instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGridImg = null;
    target.itemGridText = null;
    target.content = null;
  }
}
