package com.pelravan.zaly.network.connection;

/**
 * Told when a transport fails or is closed by the other side (then with null).
 */
public interface ConnectionCallback {
    void onError(Throwable throwable);
}
