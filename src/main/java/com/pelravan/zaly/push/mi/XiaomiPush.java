package com.pelravan.zaly.push.mi;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * MiPush for Xiaomi devices: registers and stores the registration id as the push token (type 3,
 * written by PushManager).
 */
public class XiaomiPush {

    public static void init(Application application) {
        MiPushClient.registerPush(application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        String regId = MiPushClient.getRegId(application);
        if (!TextUtils.isEmpty(regId)) {
            SPUtils.getInstance().put("push_token", regId);
        }
    }
}
