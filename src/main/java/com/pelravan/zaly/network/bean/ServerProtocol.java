package com.pelravan.zaly.network.bean;

/**
 * The transport a site address asks for: http(s):// -> HTTP, ws:// -> Websocket, zaly:// -> Zaly (TCP).
 */
public enum ServerProtocol {
    HTTP, Websocket, Zaly
}
