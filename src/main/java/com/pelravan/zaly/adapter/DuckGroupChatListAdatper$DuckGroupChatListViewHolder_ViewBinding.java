/*
 * Fills the group row holder's three view fields from an inflated item view, and clears them again
 * on unbind. Each view is found by id in source and type-checked before it is stored on target.
 * After unbind the target is forgotten, so a second unbind is refused.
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

public class DuckGroupChatListAdatper$DuckGroupChatListViewHolder_ViewBinding implements Unbinder {
  private DuckGroupChatListAdatper.DuckGroupChatListViewHolder target;

  @UiThread
  public DuckGroupChatListAdatper$DuckGroupChatListViewHolder_ViewBinding(
      DuckGroupChatListAdatper.DuckGroupChatListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name appears in that error.
    target.ivDuckGroupListItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_duck_group_list_item_avatar, "field 'ivDuckGroupListItemAvatar'", ImageView.class);
    target.tvDuckGroupListItemName = Utils.findRequiredViewAsType(source, R.id.tv_duck_group_list_item_name, "field 'tvDuckGroupListItemName'", TextView.class);
    target.llDuckGroupListItemContent = Utils.findRequiredViewAsType(source, R.id.ll_duck_group_list_item_content, "field 'llDuckGroupListItemContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupChatListAdatper.DuckGroupChatListViewHolder target = this.target;
    // Guards against unbinding twice: target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDuckGroupListItemAvatar = null;
    target.tvDuckGroupListItemName = null;
    target.llDuckGroupListItemContent = null;
  }
}
