/*
 * Picks a push channel by device manufacturer when the app starts. Huawei and Xiaomi devices use
 * their vendor SDKs, and every other device uses UmengPushInit. Each branch stores the matching
 * token type under "push_token_type", so that later readers know which service issued the token
 * kept under "push_token".
 */
package com.pelravan.zaly.push;

import android.app.Application;

import com.pelravan.zaly.push.huawei.HuaweiPush;
import com.pelravan.zaly.push.huawei.agent.handler.HuaweiTokenCallback;
import com.pelravan.zaly.push.huawei.agent.handler.HuaweiTokenListener;
import com.pelravan.zaly.push.mi.XiaomiPush;
import com.pelravan.zaly.push.umeng.UmengPushInit;
import com.pelravan.zaly.util.AppLog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.platform.Common;

/**
 * 消息推送管理类
 */

public class PushManager {

    public static void initByVendor(Application application) {
        AppLog.log("this device type is " + DeviceUtils.getManufacturer());
        // The lowercase form is what the cases compare, so "HUAWEI" and "Huawei" both take the
        // first branch.
        String vendor = DeviceUtils.getManufacturer().toLowerCase();
        switch (vendor) {
            case "huawei":
                HuaweiPush.init(application);
                // This callback only logs the result code; the token itself arrives later through
                // HuaweiPushReceiver.onToken.
                HuaweiPush.HuaweiTokenClient.requestToken(true, new HuaweiTokenCallback() {
                    @Override
                    public void onResult(int code) {
                        AppLog.log(String.valueOf(code));
                    }
                });
                SPUtils.getInstance().put("push_token_type", Common.PushTokenType.pushTokenHuawei_VALUE);
                initHuaweiCallback();
                break;
            case "xiaomi":
                XiaomiPush.init(application);
                SPUtils.getInstance().put("push_token_type", Common.PushTokenType.pushTokenXiaoMi_VALUE);
                break;
            default:
                // The type is written before the SDK starts, so it is already set before
                // registration returns a token.
                SPUtils.getInstance().put("push_token_type", Common.PushTokenType.pushTokenAndroid_VALUE);
                UmengPushInit.init(application);
        }

    }

    /**
     * Registers a second listener that only logs the result code of the token request.
     */
    private static void initHuaweiCallback() {
        HuaweiPush.HuaweiTokenClient.getToken(new HuaweiTokenListener() {
            @Override
            public void onResult(int resultCode) {
                AppLog.log("" + resultCode);
            }
        });
    }
}
