package com.pelravan.zaly.network.connection;

/**
 * The per-request result callback slot of an asynchronous send.
 */
public interface ResponseCallback {
}
