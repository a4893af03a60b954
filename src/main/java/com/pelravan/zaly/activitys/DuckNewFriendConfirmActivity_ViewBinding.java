/*
 * Wires the friend-confirm screen's views into the activity's fields and sends taps on both the
 * refuse and the agree button to the activity's onViewClicked. Each call passes the tapped view,
 * so the activity can tell the two buttons apart. The constructor looks up every view in source
 * through ButterKnife's Utils, which throws if a view is missing or has the wrong type. The two
 * button views are also kept in this binding so that unbind can detach their listeners after
 * clearing the activity's fields, and unbind may run only once per binding.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckNewFriendConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already cleared.
   */
  private DuckNewFriendConfirmActivity target;

  /**
   * Kept here rather than read back from the activity because unbind nulls the activity's field
   * before removing this view's listener.
   */
  private View refuseButtonView;

  private View agreeButtonView;

  @UiThread
  public DuckNewFriendConfirmActivity_ViewBinding(final DuckNewFriendConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckIvNewFriendConfirmAvatar = Utils.findRequiredViewAsType(source, R.id.duck_iv_new_friend_confirm_avatar, "field 'duckIvNewFriendConfirmAvatar'", ImageView.class);
    target.duckTvNewFriendConfirmName = Utils.findRequiredViewAsType(source, R.id.duck_tv_new_friend_confirm_name, "field 'duckTvNewFriendConfirmName'", TextView.class);
    target.duckTvNewFriendConfirmNotice = Utils.findRequiredViewAsType(source, R.id.duck_tv_new_friend_confirm_notice, "field 'duckTvNewFriendConfirmNotice'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.duck_btn_new_friend_confirm_refuse, "field 'duckBtnNewFriendConfirmRefuse' and method 'onViewClicked'");
    target.duckBtnNewFriendConfirmRefuse = Utils.castView(view, R.id.duck_btn_new_friend_confirm_refuse, "field 'duckBtnNewFriendConfirmRefuse'", Button.class);
    refuseButtonView = view;
    // The debouncing listener ignores further taps until the main thread has run its next queued
    // task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.duck_btn_new_friend_confirm_agree, "field 'duckBtnNewFriendConfirmAgree' and method 'onViewClicked'");
    target.duckBtnNewFriendConfirmAgree = Utils.castView(view, R.id.duck_btn_new_friend_confirm_agree, "field 'duckBtnNewFriendConfirmAgree'", Button.class);
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckNewFriendConfirmActivity target = this.target;
    // A second call throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckIvNewFriendConfirmAvatar = null;
    target.duckTvNewFriendConfirmName = null;
    target.duckTvNewFriendConfirmNotice = null;
    target.duckBtnNewFriendConfirmRefuse = null;
    target.duckBtnNewFriendConfirmAgree = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the button
    // views no longer hold it.
    refuseButtonView.setOnClickListener(null);
    refuseButtonView = null;
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
  }
}
