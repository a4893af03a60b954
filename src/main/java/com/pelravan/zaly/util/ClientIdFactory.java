/*
 * Builds text ids of the form prefix + first eight characters of the uid + "-" + current epoch
 * milliseconds, using "U2-" in one method and "GP-" in the other.
 */
package com.pelravan.zaly.util;

import com.blankj.utilcode.util.StringUtils;

public class ClientIdFactory {

    /**
     * 前缀"U2-" + uid前8位 + "-" + 当前时间戳
     */
    public static String createU2Id(String uId) {
        StringBuilder clientId = new StringBuilder();
        clientId.append("U2-");
        if (!StringUtils.isEmpty(uId)) {
            int uidLen = uId.length();
            // Example: uId "abcdefghij" gives "U2-abcdefgh-" followed by the millis, and a
            // 5-character uid is kept whole. A null or empty uid drops both the uid part and its
            // dash.
            clientId.append(uId.substring(0, uidLen >= 8 ? 8 : uidLen));
            clientId.append("-");
        }
        // Two calls with the same uid in the same millisecond return the same id.
        clientId.append(System.currentTimeMillis());
        return clientId.toString();
    }

    /**
     * 前缀"GP-" + uid前8位 + "-" + 当前时间戳
     */
    public static String createGpId(String uId) {
        StringBuilder clientId = new StringBuilder();
        clientId.append("GP-");
        if (!StringUtils.isEmpty(uId)) {
            int uidLen = uId.length();
            clientId.append(uId.substring(0, uidLen >= 8 ? 8 : uidLen));
            clientId.append("-");
        }
        clientId.append(System.currentTimeMillis());
        return clientId.toString();
    }
}
