/*
 * Fills the detail holder's avatar, name and content views from an inflated item view, and clears
 * them on unbind. Each lookup is by id in source with a type check before assignment to target.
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

public class DuckGroupMembersDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuckGroupMembersDetailAdapter.ViewHolder target;

  @UiThread
  public DuckGroupMembersDetailAdapter$ViewHolder_ViewBinding(
      DuckGroupMembersDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the expected class;
    // the quoted field name is included in that error.
    target.duckLlGroupMemberDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.duck_ll_group_member_details_avatar, "field 'duckLlGroupMemberDetailsAvatar'", ImageView.class);
    target.duckLlGroupMemberDetailsName = Utils.findRequiredViewAsType(source, R.id.duck_ll_group_member_details_name, "field 'duckLlGroupMemberDetailsName'", TextView.class);
    target.duckLlGroupMemberDetailsContent = Utils.findRequiredViewAsType(source, R.id.duck_ll_group_member_details_content, "field 'duckLlGroupMemberDetailsContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupMembersDetailAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckLlGroupMemberDetailsAvatar = null;
    target.duckLlGroupMemberDetailsName = null;
    target.duckLlGroupMemberDetailsContent = null;
  }
}
