/*
 * Connects DuckGroupManageActivity's view fields to the views under a given root and sends clicks
 * on five rows to its onViewClicked. The constructor fills every field in one pass, and unbind
 * clears the same fields and detaches the listeners. The five clickable views are also kept in
 * fields of their own so unbind can reach them after the activity's references are nulled.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckGroupManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DuckGroupManageActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewGroupManageName;

  private View viewGroupManageDesc;

  private View viewGroupManageRemoveMembers;

  private View viewGroupManageSet;

  private View viewGroupManagePermiss;

  /**
   * The quoted description strings name the field, and the method where there is one, for the
   * error raised when a required view id is missing from source.
   */
  @UiThread
  public DuckGroupManageActivity_ViewBinding(final DuckGroupManageActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast to the declared type in one call.
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivGroupManageNameLeft = Utils.findRequiredViewAsType(source, R.id.iv_group_manage_name_bt_left, "field 'ivGroupManageNameLeft'", ImageView.class);
    // Clickable rows are found first as plain views so the same reference can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_group_manage_name, "field 'rlGroupManageName' and method 'onViewClicked'");
    target.rlGroupManageName = Utils.castView(view, R.id.rl_group_manage_name, "field 'rlGroupManageName'", RelativeLayout.class);
    viewGroupManageName = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupManageDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_manage_desc, "field 'tvGroupManageDesc'", TextView.class);
    target.tvGroupManageEditted = Utils.findRequiredViewAsType(source, R.id.tv_group_manage_editted, "field 'tvGroupManageEditted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_manage_desc, "field 'rlGroupManageDesc' and method 'onViewClicked'");
    target.rlGroupManageDesc = Utils.castView(view, R.id.rl_group_manage_desc, "field 'rlGroupManageDesc'", RelativeLayout.class);
    viewGroupManageDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_manage_remove_members, "field 'rlGroupManageRemoveMembers' and method 'onViewClicked'");
    target.rlGroupManageRemoveMembers = Utils.castView(view, R.id.rl_group_manage_remove_members, "field 'rlGroupManageRemoveMembers'", RelativeLayout.class);
    viewGroupManageRemoveMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_manage_set, "field 'rlGroupManageSet' and method 'onViewClicked'");
    target.rlGroupManageSet = Utils.castView(view, R.id.rl_group_manage_set, "field 'rlGroupManageSet'", RelativeLayout.class);
    viewGroupManageSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupManageName = Utils.findRequiredViewAsType(source, R.id.tv_group_manage_name, "field 'tvGroupManageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_manage_permiss, "field 'rlGroupManagePermiss' and method 'onViewClicked'");
    target.rlGroupManagePermiss = Utils.castView(view, R.id.rl_group_manage_permiss, "field 'rlGroupManagePermiss'", RelativeLayout.class);
    viewGroupManagePermiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DuckGroupManageActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below after the field is
    // cleared.
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.ivGroupManageNameLeft = null;
    target.rlGroupManageName = null;
    target.tvGroupManageDesc = null;
    target.tvGroupManageEditted = null;
    target.rlGroupManageDesc = null;
    target.rlGroupManageRemoveMembers = null;
    target.rlGroupManageSet = null;
    target.tvGroupManageName = null;
    target.rlGroupManagePermiss = null;

    // Removing the listeners drops the anonymous classes' references to the activity, not just the
    // stored views.
    viewGroupManageName.setOnClickListener(null);
    viewGroupManageName = null;
    viewGroupManageDesc.setOnClickListener(null);
    viewGroupManageDesc = null;
    viewGroupManageRemoveMembers.setOnClickListener(null);
    viewGroupManageRemoveMembers = null;
    viewGroupManageSet.setOnClickListener(null);
    viewGroupManageSet = null;
    viewGroupManagePermiss.setOnClickListener(null);
    viewGroupManagePermiss = null;
  }
}
