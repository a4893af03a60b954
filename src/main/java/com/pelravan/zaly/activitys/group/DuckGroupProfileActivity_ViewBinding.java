/*
 * Connects a DuckGroupProfileActivity to the views of its inflated layout and routes seven rows
 * and buttons to its onViewClicked. The constructor looks up each view by id, stores it in the
 * activity's field, and attaches one shared click listener to each clickable view. Three views
 * (manage, mute and quit) are both fields and click targets, so each is found once and then cast
 * into its field. unbind undoes all of this and can run only once.
 */
package com.pelravan.zaly.activitys.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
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

/**
 * Binds DuckGroupProfileActivity's fields to views in source and routes the rows' and buttons'
 * clicks to its onViewClicked. unbind undoes both.
 */
public class DuckGroupProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects that null and throws.
   */
  private DuckGroupProfileActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View membersView;
  private View manageView;
  private View speakersView;
  private View qrView;
  private View muteView;
  private View sendView;
  private View quitView;

  @UiThread
  public DuckGroupProfileActivity_ViewBinding(final DuckGroupProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.ivGroupProfileAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_profile_avatar, "field 'ivGroupProfileAvatar'", ImageView.class);
    target.tvGroupProfileName = Utils.findRequiredViewAsType(source, R.id.tv_group_profile_name, "field 'tvGroupProfileName'", TextView.class);
    target.tvGroupProfileDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_profile_desc, "field 'tvGroupProfileDesc'", TextView.class);
    target.tvGroupProfileMembersCount = Utils.findRequiredViewAsType(source, R.id.tv_group_profile_members_count, "field 'tvGroupProfileMembersCount'", TextView.class);
    target.rvGroupProfileMembers = Utils.findRequiredViewAsType(source, R.id.rv_group_profile_members, "field 'rvGroupProfileMembers'", RecyclerView.class);
    target.swGroupProfileMute = Utils.findRequiredViewAsType(source, R.id.sw_group_profile_mute, "field 'swGroupProfileMute'", Switch.class);

    // One listener serves all seven views. Because ButterKnife's debouncing is shared, a second
    // tap on any of them straight after the first is dropped, so a quick double tap does not start
    // two screens.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    // These views have no field and are bound only for their clicks, so only their method is named
    // in the error text.
    membersView = Utils.findRequiredView(source, R.id.ll_group_profile_members, "method 'onViewClicked'");
    membersView.setOnClickListener(click);
    manageView = Utils.findRequiredView(source, R.id.ll_group_profile_manage, "field 'llGroupProfileManage' and method 'onViewClicked'");
    // castView gives the view found on the line above its field type, so the lookup is not
    // repeated.
    target.llGroupProfileManage = Utils.castView(manageView, R.id.ll_group_profile_manage, "field 'llGroupProfileManage'", LinearLayout.class);
    manageView.setOnClickListener(click);
    speakersView = Utils.findRequiredView(source, R.id.ll_group_profile_speakers, "method 'onViewClicked'");
    speakersView.setOnClickListener(click);
    qrView = Utils.findRequiredView(source, R.id.ll_group_profile_qr, "method 'onViewClicked'");
    qrView.setOnClickListener(click);
    muteView = Utils.findRequiredView(source, R.id.ll_group_profile_mute, "field 'llGroupProfileMute' and method 'onViewClicked'");
    target.llGroupProfileMute = Utils.castView(muteView, R.id.ll_group_profile_mute, "field 'llGroupProfileMute'", LinearLayout.class);
    muteView.setOnClickListener(click);
    sendView = Utils.findRequiredView(source, R.id.btn_group_profile_send, "method 'onViewClicked'");
    sendView.setOnClickListener(click);
    quitView = Utils.findRequiredView(source, R.id.btn_group_profile_quit, "field 'btnGroupProfileQuit' and method 'onViewClicked'");
    target.btnGroupProfileQuit = Utils.castView(quitView, R.id.btn_group_profile_quit, "field 'btnGroupProfileQuit'", AppCompatButton.class);
    quitView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupProfileActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field, so the activity holds no views once it is unbound.
    target.toolbar = null;
    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.ivGroupProfileAvatar = null;
    target.tvGroupProfileName = null;
    target.tvGroupProfileDesc = null;
    target.tvGroupProfileMembersCount = null;
    target.rvGroupProfileMembers = null;
    target.llGroupProfileManage = null;
    target.llGroupProfileMute = null;
    target.swGroupProfileMute = null;
    target.btnGroupProfileQuit = null;

    // Each listener is detached so the views no longer call into the activity.
    membersView.setOnClickListener(null);
    membersView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    speakersView.setOnClickListener(null);
    speakersView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
