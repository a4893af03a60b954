/*
 * Connects ChatRoomFragment's RecyclerView field to the view with id duck_rv_fragment_room and
 * clears it again on unbind. Construction throws if that view is missing or has the wrong type. A
 * second unbind throws IllegalStateException because the first one nulls target.
 */
package com.pelravan.zaly.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  @UiThread
  public ChatRoomFragment_ViewBinding(ChatRoomFragment target, View source) {
    this.target = target;

    target.duckRvFragmentRoom = Utils.findRequiredViewAsType(source, R.id.duck_rv_fragment_room, "field 'duckRvFragmentRoom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckRvFragmentRoom = null;
  }
}
