package com.pelravan.zaly.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 消息列表的 LayoutManager: a vertical LinearLayoutManager; the chat screen turns on reverse
 * layout so the newest message sits at the bottom.
 */
public class MessageLayoutManager extends LinearLayoutManager {
    public MessageLayoutManager(Context context) {
        super(context);
    }
}
