/*
 * Fills a friend-invite row holder from its layout with the avatar image, the nickname text, the
 * selection checkbox and the row container, and empties those fields on unbind. The holder
 * constructor reaches this through ButterKnife.bind, so the layout must contain all four ids with
 * matching view classes or construction throws. After unbind, target is null and a second call
 * throws IllegalStateException.
 */
package com.pelravan.zaly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.SmoothCheckBox;

public class DuckInviteAdapter$DuckInviteFriendListViewHolder_ViewBinding implements Unbinder {
  private DuckInviteAdapter.DuckInviteFriendListViewHolder target;

  @UiThread
  public DuckInviteAdapter$DuckInviteFriendListViewHolder_ViewBinding(
      DuckInviteAdapter.DuckInviteFriendListViewHolder target, View source) {
    this.target = target;

    target.ivDuckInviteFriendItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_duck_invite_friend_item_avatar, "field 'ivDuckInviteFriendItemAvatar'", ImageView.class);
    target.tvDuckInviteFriendItemName = Utils.findRequiredViewAsType(source, R.id.tv_duck_invite_friend_item_name, "field 'tvDuckInviteFriendItemName'", TextView.class);
    // The checkbox field is looked up under the rb_duck_invite_friend_item_select id, and the view
    // there must be a SmoothCheckBox or the lookup throws.
    target.cbDuckInviteFriendItemSelect = Utils.findRequiredViewAsType(source, R.id.rb_duck_invite_friend_item_select, "field 'cbDuckInviteFriendItemSelect'", SmoothCheckBox.class);
    target.llDuckInviteFriendItemContent = Utils.findRequiredViewAsType(source, R.id.ll_duck_invite_friend_item_content, "field 'llDuckInviteFriendItemContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckInviteAdapter.DuckInviteFriendListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDuckInviteFriendItemAvatar = null;
    target.tvDuckInviteFriendItemName = null;
    target.cbDuckInviteFriendItemSelect = null;
    target.llDuckInviteFriendItemContent = null;
  }
}
