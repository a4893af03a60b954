package com.pelravan.zaly.network.connection;

import com.pelravan.zaly.network.bean.ImPacket;

/**
 * Receives the packets a site pushes (and the im.stc.message reply of an HTTP sync), with their
 * action.
 */
public interface MessageCallback {
    void onMessage(String action, ImPacket packet);
}
