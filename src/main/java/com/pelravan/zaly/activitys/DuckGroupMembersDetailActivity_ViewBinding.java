/*
 * Binds the member detail screen's toolbar title and subtitle, toolbar and member list onto the
 * activity's fields. The constructor looks up each view by id under the source view, checks its
 * type and stores it on the target. There are no click handlers, so unbind only nulls those four
 * fields. It works once; a second call throws IllegalStateException.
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

public class DuckGroupMembersDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which marks these bindings as released.
   */
  private DuckGroupMembersDetailActivity target;

  @UiThread
  public DuckGroupMembersDetailActivity_ViewBinding(DuckGroupMembersDetailActivity target,
      View source) {
    this.target = target;

    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.duck_rv_group_members_detail, "field 'mRecyclerView'", XRecyclerViewNoHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupMembersDetailActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
