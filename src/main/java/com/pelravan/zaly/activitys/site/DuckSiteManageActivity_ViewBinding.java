/*
 * Connects DuckSiteManageActivity's view fields and click handlers to the views under a given
 * root, and undoes that on unbind. The constructor finds each required view by id, assigns it to
 * the activity's field, and installs debouncing click listeners that forward to onViewClicked or
 * deleteAllSite. It keeps the three clickable views so that unbind can later detach their
 * listeners. unbind can succeed only once.
 */
package com.pelravan.zaly.activitys.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckSiteManageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null marks the binding as cleared.
   */
  private DuckSiteManageActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewClear;

  private View viewConnect;

  private View viewDeleteAllSite;

  @UiThread
  public DuckSiteManageActivity_ViewBinding(final DuckSiteManageActivity target, View source) {
    this.target = target;

    View view;
    target.etSiteManageInput = Utils.findRequiredViewAsType(source, R.id.et_site_manage_input, "field 'etSiteManageInput'", AppCompatEditText.class);
    // The clear icon is both a field and a click source, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_site_manage_clear, "field 'ivSiteManageClear' and method 'onViewClicked'");
    target.ivSiteManageClear = Utils.castView(view, R.id.iv_site_manage_clear, "field 'ivSiteManageClear'", ImageView.class);
    viewClear = view;
    // Clear and connect both forward to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_site_manage_conn, "field 'btnSiteManageConn' and method 'onViewClicked'");
    target.btnSiteManageConn = Utils.castView(view, R.id.btn_site_manage_conn, "field 'btnSiteManageConn'", Button.class);
    viewConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDuckActivitySiteManageList = Utils.findRequiredViewAsType(source, R.id.rv_duck_activity_site_manage_list, "field 'rvDuckActivitySiteManageList'", RecyclerView.class);
    target.duckActivitySiteManageTvSwitchSite = Utils.findRequiredViewAsType(source, R.id.duck_activity_site_manage_tv_switch_site, "field 'duckActivitySiteManageTvSwitchSite'", TextView.class);
    // The delete-all view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.duck_activity_site_manage_tv_delete_all_site, "method 'deleteAllSite'");
    viewDeleteAllSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteAllSite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckSiteManageActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSiteManageInput = null;
    target.ivSiteManageClear = null;
    target.btnSiteManageConn = null;
    target.toolbar = null;
    target.rvDuckActivitySiteManageList = null;
    target.duckActivitySiteManageTvSwitchSite = null;

    // Removing the listeners drops their reference to the activity held by the anonymous classes.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewConnect.setOnClickListener(null);
    viewConnect = null;
    viewDeleteAllSite.setOnClickListener(null);
    viewDeleteAllSite = null;
  }
}
