/*
 * Fills the member holder's avatar, name and content views from an inflated item view, and clears
 * them on unbind. Each view is found by id in source and type-checked before it is assigned to
 * target.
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

public class DuckGroupDescMembersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuckGroupDescMembersAdapter.ViewHolder target;

  @UiThread
  public DuckGroupDescMembersAdapter$ViewHolder_ViewBinding(
      DuckGroupDescMembersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another class; the quoted field name
    // is part of that message.
    target.membersAvatar = Utils.findRequiredViewAsType(source, R.id.duck_item_iv_group_desc_members_avatar, "field 'membersAvatar'", ImageView.class);
    target.membersName = Utils.findRequiredViewAsType(source, R.id.duck_item_tv_group_desc_members_name, "field 'membersName'", TextView.class);
    target.membersContent = Utils.findRequiredViewAsType(source, R.id.duck_item_ll_group_desc_members_content, "field 'membersContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupDescMembersAdapter.ViewHolder target = this.target;
    // unbind may run only once; the nulled target makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.membersAvatar = null;
    target.membersName = null;
    target.membersContent = null;
  }
}
