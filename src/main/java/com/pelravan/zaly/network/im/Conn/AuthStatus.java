/*
 * Tracks how far an IM connection's authentication has got: not started, in progress, succeeded.
 */
package com.pelravan.zaly.network.im.Conn;

public enum AuthStatus {
    NONE, DOING, SUCCESS;
}
