/*
 * Connects a DuckGroupSpeakerListActivity to its toolbar views and the expandable list. The
 * constructor looks up each view by id and casts it into the activity's field, and unbind clears
 * those fields once. There are no click listeners here, because the list's buttons are wired
 * through its adapter.
 */
package com.pelravan.zaly.activitys.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

/**
 * Binds DuckGroupSpeakerListActivity's fields to views in source; the list's buttons are wired by
 * its adapter.
 */
public class DuckGroupSpeakerListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so unbinding twice throws.
   */
  private DuckGroupSpeakerListActivity target;

  @UiThread
  public DuckGroupSpeakerListActivity_ViewBinding(DuckGroupSpeakerListActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.duckElvGroupSpeakers = Utils.findRequiredViewAsType(source, R.id.duck_elv_group_speakers, "field 'duckElvGroupSpeakers'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupSpeakerListActivity target = this.target;
    // Guards against a second unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.duckElvGroupSpeakers = null;
  }
}
