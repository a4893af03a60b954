/*
 * Binds the disclaimer screen's agree button, toolbar views and text view into the activity's
 * fields, and forwards taps on the button to the activity's no-argument onViewClicked. Each lookup
 * goes through ButterKnife's Utils, which throws when a view is missing or has the wrong type.
 * unbind clears the fields and the listener and may be called only once.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckNoResponsibilityActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private DuckNoResponsibilityActivity target;

  /**
   * Held apart from the activity's field so its listener can still be removed after that field is
   * nulled.
   */
  private View agreeButtonView;

  @UiThread
  public DuckNoResponsibilityActivity_ViewBinding(final DuckNoResponsibilityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.duck_btn_agree_responsibility, "field 'duckBtnAgreeResponsibility' and method 'onViewClicked'");
    target.duckBtnAgreeResponsibility = Utils.castView(view, R.id.duck_btn_agree_responsibility, "field 'duckBtnAgreeResponsibility'", AppCompatButton.class);
    agreeButtonView = view;
    // Debounced: taps that arrive before the main thread's next queued task runs are ignored, so a
    // double tap does not run the agree handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckTvNoResponsibilityContent = Utils.findRequiredViewAsType(source, R.id.duck_tv_no_responsibility_content, "field 'duckTvNoResponsibilityContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckNoResponsibilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckBtnAgreeResponsibility = null;
    target.tvDuckToolbarTitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckTvNoResponsibilityContent = null;

    // Detaching the listener drops its hold on the activity.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
  }
}
