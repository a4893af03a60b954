/*
 * Binds DuckEditMarkDownActivity's toolbar views, markdown switch and description field into the
 * activity's fields, and clears them again. The constructor finds each view in source by id and
 * casts it to the field's type, throwing with the quoted field name when a view is absent or has
 * the wrong type. No click listeners are set, so unbind only nulls the fields and the target. It
 * throws if called a second time.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckEditMarkDownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a repeated call is detected.
   */
  private DuckEditMarkDownActivity target;

  @UiThread
  public DuckEditMarkDownActivity_ViewBinding(DuckEditMarkDownActivity target, View source) {
    this.target = target;

    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swMarkDown = Utils.findRequiredViewAsType(source, R.id.sw_mark_down, "field 'swMarkDown'", Switch.class);
    target.etDuckMarkDownGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_duck_mark_down_group_desc, "field 'etDuckMarkDownGroupDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckEditMarkDownActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.swMarkDown = null;
    target.etDuckMarkDownGroupDesc = null;
  }
}
