package com.pelravan.zaly.network.error;

/**
 * The request errors, under the name callers use; they are NetError's.
 */
public class RequestError {
    public static final NetError ERROR_PARAMS = NetError.ERROR_PARAMS;
    public static final NetError ERROR_SESSION = NetError.ERROR_SESSION;
}
