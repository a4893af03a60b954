package com.pelravan.zaly.network.connection;

import com.pelravan.zaly.network.bean.ImPacket;

/**
 * A transport to one site (HTTP, WebSocket or Zaly TCP). A blocking request is sendSync; callers
 * also name it send, sendRequest and sendAndWait.
 */
public interface Connectable {

    void connect() throws Exception;

    void disconnect();

    boolean isConnected();

    ImPacket sendSync(ImPacket packet);

    void sendAsync(ImPacket packet);

    void setMessageCallback(MessageCallback callback);

    void setConnectionCallback(ConnectionCallback callback);

    default ImPacket send(ImPacket packet) {
        return sendSync(packet);
    }

    default ImPacket sendRequest(ImPacket packet) {
        return sendSync(packet);
    }

    default ImPacket sendAndWait(ImPacket packet) {
        return sendSync(packet);
    }
}
