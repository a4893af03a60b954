/*
 * Handles callbacks from the Huawei push receiver. When a token arrives it stores the token and
 * its type, the same pair of keys the Umeng path writes. It logs pass-through messages and state
 * changes, and removes a notification from the tray once the user opens it.
 */
package com.pelravan.zaly.push.huawei;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.pelravan.zaly.util.AppLog;
import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.platform.Common;
import com.huawei.hms.support.api.push.PushReceiver;

public class HuaweiPushReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // The payload is decoded as UTF-8 just for logging; a decoding failure is printed and
            // the method still returns false.
            String content = new String(msg, "UTF-8");
            AppLog.log("华为【onPushMsg】" + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // extras must be non-null here, since getString is called on it directly.
        String belongId = extras.getString("belongId");
        AppLog.log("华为【onToken】token=" + token + "  belongId=" + belongId);
        // Token and type are written together, so the stored type always names the service of the
        // stored token.
        SPUtils.getInstance().put("push_token", token);
        SPUtils.getInstance().put("push_token_type", Common.PushTokenType.pushTokenHuawei_VALUE);
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // A missing id reads as 0, which the check below treats as nothing to cancel.
        int notifyId = extras.getInt("pushNotifyId", 0);
        String message = extras.getString("pushMsg");
        AppLog.log("华为【onEvent】event=" + event + "  notifyId=" + notifyId + "  message=" + message);
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // 点击后清除推送通知消息
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifyId != 0 && manager != null) {
                manager.cancel(notifyId);
            }
        }
        // The base handler still gets the event after the notification has been cleared.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        AppLog.log("华为【onPushState】连接状态：" + pushState);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        super.onPushMsg(context, msg, token);
    }
}
