/*
 * Binds the seven views of a new-friend row holder from its row view by resource id, and clears
 * them again. The constructor looks up each id with ButterKnife's findRequiredViewAsType and
 * stores the result in the matching holder field; the quoted field name is used in the error
 * raised when a view is missing or has another type. unbind nulls every field so the row views are
 * no longer reachable through the holder.
 */
package com.pelravan.zaly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class DuckNewFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by the first unbind, which is how a repeated
   * unbind is detected.
   */
  private DuckNewFriendAdapter.ViewHolder target;

  @UiThread
  public DuckNewFriendAdapter$ViewHolder_ViewBinding(DuckNewFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDuckNewFriendAvatar = Utils.findRequiredViewAsType(source, R.id.iv_duck_new_friend_avatar, "field 'ivDuckNewFriendAvatar'", ImageView.class);
    target.duckTvNewFriendName = Utils.findRequiredViewAsType(source, R.id.duck_tv_new_friend_name, "field 'duckTvNewFriendName'", TextView.class);
    target.duckBtnNewFriend = Utils.findRequiredViewAsType(source, R.id.duck_btn_new_friend, "field 'duckBtnNewFriend'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.duck_rl_item_new_friend_content, "field 'content'", RelativeLayout.class);
    target.duckTvNewFriendNotice = Utils.findRequiredViewAsType(source, R.id.duck_tv_new_friend_notice, "field 'duckTvNewFriendNotice'", TextView.class);
    target.ivNewFriendLeftDelete = Utils.findRequiredViewAsType(source, R.id.iv_new_friend_left_delete, "field 'ivNewFriendLeftDelete'", ImageView.class);
    target.duckEsmItemNewFriendContent = Utils.findRequiredViewAsType(source, R.id.duck_esm_item_new_friend_content, "field 'duckEsmItemNewFriendContent'", EasySwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckNewFriendAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first; the local copy is still used below to null the
    // holder's fields.
    this.target = null;

    target.ivDuckNewFriendAvatar = null;
    target.duckTvNewFriendName = null;
    target.duckBtnNewFriend = null;
    target.content = null;
    target.duckTvNewFriendNotice = null;
    target.ivNewFriendLeftDelete = null;
    target.duckEsmItemNewFriendContent = null;
  }
}
