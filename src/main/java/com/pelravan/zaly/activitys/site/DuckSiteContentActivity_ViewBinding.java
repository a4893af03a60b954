/*
 * Wires DuckSiteContentActivity's fields and click rows to its layout. The constructor looks up
 * each required view by id, stores it in the activity's package-visible fields, and routes the
 * nickname, avatar, mute and delete rows to onViewClicked. It keeps those four row views so unbind
 * can remove their listeners, then clears every field it set. Binding must happen once before the
 * fields are used, and unbind may run only once.
 */
package com.pelravan.zaly.activitys.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class DuckSiteContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private DuckSiteContentActivity target;

  /**
   * The row views are kept only so unbind can detach their click listeners.
   */
  private View viewAvatar;

  private View viewMute;

  private View viewDelete;

  private View viewNickname;

  @UiThread
  public DuckSiteContentActivity_ViewBinding(final DuckSiteContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckIvSiteContentLogo = Utils.findRequiredViewAsType(source, R.id.duck_iv_site_content_logo, "field 'duckIvSiteContentLogo'", ImageView.class);
    target.duckTvSiteContentName = Utils.findRequiredViewAsType(source, R.id.duck_tv_site_content_name, "field 'duckTvSiteContentName'", TextView.class);
    target.duckTvSiteContentAddress = Utils.findRequiredViewAsType(source, R.id.duck_tv_site_content_address, "field 'duckTvSiteContentAddress'", TextView.class);
    target.duckTvSiteContentNickname = Utils.findRequiredViewAsType(source, R.id.duck_tv_site_content_nickname, "field 'duckTvSiteContentNickname'", TextView.class);
    target.duckIvSiteContentAvatar = Utils.findRequiredViewAsType(source, R.id.duck_iv_site_content_avatar, "field 'duckIvSiteContentAvatar'", ImageView.class);
    target.duckSwSiteContentMute = Utils.findRequiredViewAsType(source, R.id.duck_sw_site_content_mute, "field 'duckSwSiteContentMute'", Switch.class);
    // Here the quoted text names the target method for the error raised if the row is missing.
    view = Utils.findRequiredView(source, R.id.duck_ll_site_content_nickname, "method 'onViewClicked'");
    viewNickname = view;
    // DebouncingOnClickListener ignores further clicks until the next frame re-enables it, so a
    // double tap doesn't open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.duck_ll_site_content_avatar, "method 'onViewClicked'");
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.duck_ll_site_content_mute, "method 'onViewClicked'");
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.duck_ll_site_content_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckSiteContentActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.duckIvSiteContentLogo = null;
    target.duckTvSiteContentName = null;
    target.duckTvSiteContentAddress = null;
    target.duckTvSiteContentNickname = null;
    target.duckIvSiteContentAvatar = null;
    target.duckSwSiteContentMute = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
