/*
 * Binds the toolbar, avatar, name and reason views of DuckApplyFriendActivity's layout into the
 * activity's fields, and clears them again. The constructor looks up each view in source by id and
 * casts it to the field's type, and it fails if a view is missing or has the wrong type. unbind
 * nulls those fields and the stored target, so it may run only once per binding.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckApplyFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared.
   */
  private DuckApplyFriendActivity target;

  @UiThread
  public DuckApplyFriendActivity_ViewBinding(DuckApplyFriendActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is absent or the view has
    // another type.
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckIvNewFriendApplyAvatar = Utils.findRequiredViewAsType(source, R.id.duck_iv_new_friend_apply_avatar, "field 'duckIvNewFriendApplyAvatar'", ImageView.class);
    target.duckTvNewFriendApplyName = Utils.findRequiredViewAsType(source, R.id.duck_tv_new_friend_apply_name, "field 'duckTvNewFriendApplyName'", TextView.class);
    target.duckEtNewFriendApplyReason = Utils.findRequiredViewAsType(source, R.id.duck_et_new_friend_apply_reason, "field 'duckEtNewFriendApplyReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckApplyFriendActivity target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckIvNewFriendApplyAvatar = null;
    target.duckTvNewFriendApplyName = null;
    target.duckEtNewFriendApplyReason = null;
  }
}
