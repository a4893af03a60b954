package com.pelravan.zaly.util;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * One check, whether the device has a connected network, under the names callers use.
 */
public class NetUtils {

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isNetworkUnavailable() {
        return !isConnected();
    }
}
