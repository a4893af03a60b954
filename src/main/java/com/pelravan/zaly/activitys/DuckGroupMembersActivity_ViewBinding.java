/*
 * Binds the group members screen's views onto the activity's fields and routes the invite button's
 * clicks to the activity. The constructor finds each required view by id under the source view,
 * casts it and stores it on the target. It also keeps the button view so that unbind can remove
 * its listener. unbind clears every field and the listener; a second call throws
 * IllegalStateException.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.jcodecraeer.xrecyclerview.XRecyclerViewNoHeader;

public class DuckGroupMembersActivity_ViewBinding implements Unbinder {
  private DuckGroupMembersActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the target's own button field is
   * nulled first.
   */
  private View btnInviteFriendView;

  @UiThread
  public DuckGroupMembersActivity_ViewBinding(final DuckGroupMembersActivity target, View source) {
    this.target = target;

    View view;
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_duck_group_invite_friend, "field 'mRecyclerView'", XRecyclerViewNoHeader.class);
    // The description names both the field and the click handler, so an error about a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.btn_duck_group_invite_friend, "field 'btnDuckGroupInviteFriend' and method 'onViewClicked'");
    target.btnDuckGroupInviteFriend = Utils.castView(view, R.id.btn_duck_group_invite_friend, "field 'btnDuckGroupInviteFriend'", AppCompatButton.class);
    btnInviteFriendView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupMembersActivity target = this.target;
    // A null target means unbind already ran, so the bindings cannot be cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.btnDuckGroupInviteFriend = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    btnInviteFriendView.setOnClickListener(null);
    btnInviteFriendView = null;
  }
}
