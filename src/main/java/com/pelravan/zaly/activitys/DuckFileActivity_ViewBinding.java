/*
 * Binds DuckFileActivity's view fields to views found by id under the source view, and routes
 * clicks on the file button to onViewClicked. unbind clears those fields and the click listener; a
 * second unbind throws.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckFileActivity_ViewBinding implements Unbinder {
  private DuckFileActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View duckFileBtnView;

  @UiThread
  public DuckFileActivity_ViewBinding(final DuckFileActivity target, View source) {
    this.target = target;

    View view;
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckFileLogo = Utils.findRequiredViewAsType(source, R.id.duck_file_logo, "field 'duckFileLogo'", ImageView.class);
    target.duckFileName = Utils.findRequiredViewAsType(source, R.id.duck_file_name, "field 'duckFileName'", TextView.class);
    // Looked up once as a plain View, then used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.duck_file_btn, "field 'duckFileBtn' and method 'onViewClicked'");
    target.duckFileBtn = Utils.castView(view, R.id.duck_file_btn, "field 'duckFileBtn'", AppCompatButton.class);
    duckFileBtnView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap starts at most one open or
    // download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckFileActivity target = this.target;
    // The first unbind nulls target, so a repeat call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckFileLogo = null;
    target.duckFileName = null;
    target.duckFileBtn = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    duckFileBtnView.setOnClickListener(null);
    duckFileBtnView = null;
  }
}
