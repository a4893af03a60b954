/*
 * Fills the contact row holder's four view fields from an inflated item view, and later clears
 * them again. The constructor looks up each view by id in source, checks its type and stores it on
 * target. unbind nulls the same fields and drops target, so it may run only once per binding.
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
import com.pelravan.zaly.widget.CircleTextImage;

public class DuckContactsAdapter$DuckContactsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; it is set to null by unbind, which also marks the binding as
   * cleared.
   */
  private DuckContactsAdapter.DuckContactsViewHolder target;

  @UiThread
  public DuckContactsAdapter$DuckContactsViewHolder_ViewBinding(
      DuckContactsAdapter.DuckContactsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class; the quoted field name is used in that error message.
    target.ivDuckContactsItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_duck_contacts_item_avatar, "field 'ivDuckContactsItemAvatar'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.llDuckContactsItemContent = Utils.findRequiredViewAsType(source, R.id.ll_duck_contacts_item_content, "field 'llDuckContactsItemContent'", LinearLayout.class);
    target.circletext = Utils.findRequiredViewAsType(source, R.id.circletext, "field 'circletext'", CircleTextImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckContactsAdapter.DuckContactsViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDuckContactsItemAvatar = null;
    target.contactName = null;
    target.llDuckContactsItemContent = null;
    target.circletext = null;
  }
}
