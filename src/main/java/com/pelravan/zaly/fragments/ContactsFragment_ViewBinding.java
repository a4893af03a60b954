/*
 * Binds ContactsFragment's four view fields and three click handlers to views in its layout, and
 * undoes all of it on unbind. Each lookup throws during construction if the required view is
 * missing or has the wrong type. The clicked views are kept in fields so unbind can remove their
 * listeners. Calling unbind twice throws IllegalStateException because target is cleared the first
 * time.
 */
package com.pelravan.zaly.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.DuckContactsIndexBar;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view; the two fields below serve the
   * same purpose.
   */
  private View newFriendView;

  private View groupChatView;

  private View addFriendView;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    target.mDuckContactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_duck_fragment_contacts, "field 'mDuckContactsRecyclerView'", RecyclerView.class);
    target.ibDuckFragmentIndexBar = Utils.findRequiredViewAsType(source, R.id.ib_duck_fragment_index_bar, "field 'ibDuckFragmentIndexBar'", DuckContactsIndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.tvFragmentContactFriendApply = Utils.findRequiredViewAsType(source, R.id.tv_fragment_contact_friend_apply, "field 'tvFragmentContactFriendApply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.duck_fragment_contact_new_friend, "method 'onNewFriendClick'");
    newFriendView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.duck_fragment_contact_group_chat, "method 'onGroupChatClick'");
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGroupChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.duck_fragment_contact_add_friend, "method 'onAddFriendClicked'");
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddFriendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment holds no views after its view is destroyed.
    target.mDuckContactsRecyclerView = null;
    target.ibDuckFragmentIndexBar = null;
    target.tvSideBarHint = null;
    target.tvFragmentContactFriendApply = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the fragment.
    newFriendView.setOnClickListener(null);
    newFriendView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
  }
}
