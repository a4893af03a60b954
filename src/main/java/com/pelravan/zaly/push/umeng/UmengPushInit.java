/*
 * Starts Umeng push for devices that are not served by a vendor channel. It configures the SDK,
 * sets notification options on the PushAgent and registers the device. On success the device token
 * is stored, so that the app can pick up its token under the same keys the vendor receivers use.
 * It also installs a click handler that only logs, and a message handler that builds every
 * notification itself so that a tap opens DuckActivity.
 */
package com.pelravan.zaly.push.umeng;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.util.AppLog;
import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.platform.Common;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UmengPushInit {

    public static void init(Application application) {

        // The SDK is configured here before PushAgent.getInstance is called below.
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", "duck",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        //注册推送服务 每次调用register方法都会回调该接口
        PushAgent mPushAgent = PushAgent.getInstance(application);
        mPushAgent.setResourcePackageName("com.pelravan.zaly");
        mPushAgent.setNotificaitonOnForeground(false);
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(1);
        mPushAgent.setDisplayNotificationNumber(1);
        // The callback runs after every register call. On success it stores the token with the
        // Android token type; on failure only the first argument is logged.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // 注册成功会返回 device token
                AppLog.log("this device token is :" + deviceToken);
                SPUtils.getInstance().put("push_token", deviceToken);
                SPUtils.getInstance().put("push_token_type", Common.PushTokenType.pushTokenAndroid_VALUE);
            }

            @Override
            public void onFailure(String s, String s1) {
                AppLog.log(s);
            }
        });
        //消息点击事件处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The default custom-action handling runs first, and the message is logged after
                // it.
                super.dealWithCustomAction(context, msg);
                AppLog.log(msg.toString());
            }
        });
        //消息处理事件
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                //用户自己定义点击消息后的跳转逻辑
                Intent intent = new Intent(application, DuckActivity.class);
                // The intent is started from the application context rather than an activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK for that.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code 0 with the same intent gives every notification the same
                // PendingIntent, so each tap opens DuckActivity in the same way.
                PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, 0);
                //自定义通知在通知栏显示的样式
                Notification.Builder builder;
                // From Android O on, a notification needs a channel; creating one with an existing
                // id does not add a second channel, so repeating this step for every message
                // leaves just one "duckchat" channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel channel = new NotificationChannel("duckchat", "push", NotificationManager.IMPORTANCE_HIGH);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                    builder = new Notification.Builder(application, "duckchat");
                } else {
                    builder = new Notification.Builder(application);
                }
                //震动模式（未使用）
                long[] vibrate = {0, 500, 0, 0};
                // Title and text come straight from the pushed message, and the timestamp is the
                // moment the notification is built.
                Notification notification = builder
                        .setAutoCancel(true)
                        .setContentTitle(msg.title)
                        .setContentText(msg.text)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                        .setWhen(System.currentTimeMillis())
                        .setLights(0xff0000ff, 300, 0)
                        .setAutoCancel(true)
                        .build();
                //设置点击消失
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The returned notification is the one shown in place of the SDK's default layout.
                return notification;
            }
        });
    }
}
