/*
 * Wires DuckCreateGroupActivity's layout to its fields and click handlers, and undoes that wiring.
 * The constructor finds each view by id, casts it to the field's type and attaches debounced click
 * listeners. The create button calls the one-argument onViewClicked with the clicked view, and the
 * container calls the no-argument overload. The two views that carry listeners are kept in this
 * object, so unbind can detach their listeners after nulling the activity's fields. unbind may run
 * only once.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckCreateGroupActivity_ViewBinding implements Unbinder {
  private DuckCreateGroupActivity target;

  /**
   * Kept so unbind can remove this view's listener, since the activity's field alone is only
   * nulled.
   */
  private View btnCreateGroupView;

  private View containerView;

  @UiThread
  public DuckCreateGroupActivity_ViewBinding(DuckCreateGroupActivity target, View source) {
    this.target = target;

    View view;
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCreateGroupInput = Utils.findRequiredViewAsType(source, R.id.et_create_group_input, "field 'etCreateGroupInput'", EditText.class);
    // The view is found and cast in two steps because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.btn_create_group, "field 'btnCreateGroup' and method 'onViewClicked'");
    target.btnCreateGroup = Utils.castView(view, R.id.btn_create_group, "field 'btnCreateGroup'", AppCompatButton.class);
    btnCreateGroupView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession before it
    // forwards a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    // The container has no field in the activity and is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.container, "method 'onViewClicked'");
    containerView = view;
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
    DuckCreateGroupActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.etCreateGroupInput = null;
    target.btnCreateGroup = null;
    target.rlDuckToolbarContent = null;

    // The listeners are cleared before the views are dropped, so the views no longer reach the
    // activity through them.
    btnCreateGroupView.setOnClickListener(null);
    btnCreateGroupView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
