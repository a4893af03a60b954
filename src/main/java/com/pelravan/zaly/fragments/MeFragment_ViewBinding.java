/*
 * Connects MeFragment to its inflated layout. The constructor looks up each required view, assigns
 * it to the fragment's field, and attaches debouncing click listeners that call the matching
 * onViewClicked overload. Six rows call onViewClicked(View), and the settings row calls the
 * no-argument onViewClicked. The clickable views are kept in fields so unbind can remove their
 * listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.pelravan.zaly.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are still live.
   */
  private MeFragment target;

  /**
   * Each clicked view is kept here so unbind can detach its listener.
   */
  private View view2131296648;

  private View view2131296651;

  private View view2131296649;

  private View view2131296652;

  private View view2131296650;

  private View view2131296653;

  private View view2131296749;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // the wrong type, so the layout must contain each of these views.
    target.ivFragmentMeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fragment_me_avatar, "field 'ivFragmentMeAvatar'", ImageView.class);
    target.tvFragmentMeUserName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_user_name, "field 'tvFragmentMeUserName'", TextView.class);
    target.checkUpdataBubble = Utils.findRequiredViewAsType(source, R.id.iv_fragment_me_check_updata_bubble, "field 'checkUpdataBubble'", ImageView.class);
    target.checkUpdataVersionName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_tv_check_updata_version_name, "field 'checkUpdataVersionName'", TextView.class);
    target.tvFragmentMeLoginName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_login_name, "field 'tvFragmentMeLoginName'", TextView.class);
    // A view that is both a field and a click target is found once and then cast into the field.
    view = Utils.findRequiredView(source, R.id.ll_fragment_me_app_version, "field 'llFragmentMeAppVersion' and method 'onViewClicked'");
    target.llFragmentMeAppVersion = Utils.castView(view, R.id.ll_fragment_me_app_version, "field 'llFragmentMeAppVersion'", LinearLayout.class);
    view2131296652 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then forwards the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stFragmentMeSiteMute = Utils.findRequiredViewAsType(source, R.id.st_fragment_me_site_mute, "field 'stFragmentMeSiteMute'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_me_share_site, "field 'llFragmentMeShareSite' and method 'onViewClicked'");
    target.llFragmentMeShareSite = Utils.castView(view, R.id.ll_fragment_me_share_site, "field 'llFragmentMeShareSite'", LinearLayout.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFragmentMeQuitSite = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_quit_site, "field 'tvFragmentMeQuitSite'", TextView.class);
    // The account safety, quit, blacklist and mute rows are click targets only and have no field
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_fragment_me_account_safe, "method 'onViewClicked'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_me_quit_site, "method 'onViewClicked'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_me_site_blacklist, "method 'onViewClicked'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_me_site_mute, "method 'onViewClicked'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings row calls the no-argument onViewClicked, which opens the settings list.
    view = Utils.findRequiredView(source, R.id.rl_duck_me_setting, "method 'onViewClicked'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment holds no views after its view is destroyed.
    target.ivFragmentMeAvatar = null;
    target.tvFragmentMeUserName = null;
    target.checkUpdataBubble = null;
    target.checkUpdataVersionName = null;
    target.tvFragmentMeLoginName = null;
    target.llFragmentMeAppVersion = null;
    target.stFragmentMeSiteMute = null;
    target.llFragmentMeShareSite = null;
    target.tvFragmentMeQuitSite = null;

    // Removes each listener before dropping the view reference, because each listener holds the
    // fragment.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
  }
}
