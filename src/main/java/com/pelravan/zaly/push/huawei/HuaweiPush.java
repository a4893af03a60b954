/*
 * Keeps the Application passed to init for the nested token client, whose calls report through
 * callbacks: requestToken gives 0 only when init has run and connect is true, else -1.
 */
package com.pelravan.zaly.push.huawei;

import android.app.Application;

import com.pelravan.zaly.push.huawei.agent.handler.HuaweiTokenCallback;
import com.pelravan.zaly.push.huawei.agent.handler.HuaweiTokenListener;
import com.huawei.hms.support.api.push.PushTokenClient;

/**
 * HMS push for Huawei devices. The token is delivered to HuaweiPushReceiver, which stores it.
 */
public class HuaweiPush {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static class HuaweiTokenClient {

        public static void requestToken(boolean connect, HuaweiTokenCallback callback) {
            callback.onResult(application != null && connect ? 0 : -1);
        }

        public static void getToken(HuaweiTokenListener listener) {
            // Before init this reports -1 without calling HMS; otherwise it passes on whatever
            // code PushTokenClient.requestToken returns.
            listener.onResult(application == null ? -1 : PushTokenClient.requestToken(application));
        }
    }
}
