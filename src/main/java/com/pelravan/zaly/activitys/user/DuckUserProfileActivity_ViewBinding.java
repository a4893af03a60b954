/*
 * Connects DuckUserProfileActivity's annotated view fields and click handlers to a view hierarchy,
 * and undoes that connection. The constructor finds each view by id and stores it in the
 * activity's field. For the five rows and the send button it also attaches a click listener that
 * calls back into the activity. Those clickable views are kept here so unbind can detach their
 * listeners later. unbind clears the activity's view references and the listeners, and may run
 * only once.
 */
package com.pelravan.zaly.activitys.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckUserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks a binding that has already been
   * cleared.
   */
  private DuckUserProfileActivity target;

  /**
   * These six fields are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View changeNicknameView;
  private View showQrView;
  private View deleteView;
  private View addView;
  private View muteView;
  private View sendView;

  @UiThread
  public DuckUserProfileActivity_ViewBinding(DuckUserProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has the wrong type. A layout change therefore fails at bind time rather than as a
    // later null.
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUserProfileAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_profile_avatar, "field 'ivUserProfileAvatar'", ImageView.class);
    target.tvUserProfileName = Utils.findRequiredViewAsType(source, R.id.tv_user_profile_name, "field 'tvUserProfileName'", TextView.class);
    target.tvUserProfileNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_profile_nickname, "field 'tvUserProfileNickname'", TextView.class);
    // Clickable views are found and cast in two steps so the same view can also receive a
    // listener. The error text names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.ll_user_profile_change_nickname, "field 'llUserProfileChangeNickname' and method 'onViewClicked'");
    target.llUserProfileChangeNickname = Utils.castView(view, R.id.ll_user_profile_change_nickname, "field 'llUserProfileChangeNickname'", LinearLayout.class);
    changeNicknameView = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread, so a
    // fast double tap starts one action, such as opening one QR screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_profile_show_qr, "field 'llUserProfileShowQr' and method 'onViewClicked'");
    target.llUserProfileShowQr = Utils.castView(view, R.id.ll_user_profile_show_qr, "field 'llUserProfileShowQr'", LinearLayout.class);
    showQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The mute switch gets no listener. Toggling goes through the mute row's click, and the switch
    // only shows the stored flag.
    target.swUserProfileMute = Utils.findRequiredViewAsType(source, R.id.sw_user_profile_mute, "field 'swUserProfileMute'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_user_profile_delete, "field 'llUserProfileDelete' and method 'onViewClicked'");
    target.llUserProfileDelete = Utils.castView(view, R.id.ll_user_profile_delete, "field 'llUserProfileDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_profile_add, "field 'llUserProfileAdd' and method 'onViewClicked'");
    target.llUserProfileAdd = Utils.castView(view, R.id.ll_user_profile_add, "field 'llUserProfileAdd'", LinearLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_profile_mute, "field 'llUserProfileMute' and method 'onViewClicked'");
    target.llUserProfileMute = Utils.castView(view, R.id.ll_user_profile_mute, "field 'llUserProfileMute'", LinearLayout.class);
    muteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_profile_send, "field 'btnUserProfileSend' and method 'onViewClicked'");
    target.btnUserProfileSend = Utils.castView(view, R.id.btn_user_profile_send, "field 'btnUserProfileSend'", AppCompatButton.class);
    sendView = view;
    // The send button calls the activity's no-argument onViewClicked, unlike the rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckUserProfileActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds any bound view after unbinding.
    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.ivUserProfileAvatar = null;
    target.tvUserProfileName = null;
    target.tvUserProfileNickname = null;
    target.llUserProfileChangeNickname = null;
    target.llUserProfileShowQr = null;
    target.swUserProfileMute = null;
    target.llUserProfileDelete = null;
    target.llUserProfileAdd = null;
    target.llUserProfileMute = null;
    target.btnUserProfileSend = null;

    // Removing the listeners breaks the views' references back to the activity through the
    // anonymous listener classes.
    changeNicknameView.setOnClickListener(null);
    changeNicknameView = null;
    showQrView.setOnClickListener(null);
    showQrView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
