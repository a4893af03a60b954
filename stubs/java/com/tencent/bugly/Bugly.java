/*
 * Stand-in for the Bugly crash-report and upgrade service's entry point (a vendor service that can't be reached
 * here). It keeps the calls the app makes and does nothing: no crash reports are sent.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }

    public static void setAppChannel(Context context, String channel) {
    }
}
