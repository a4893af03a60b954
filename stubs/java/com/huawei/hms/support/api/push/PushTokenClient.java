// Stand-in for the HMS push token request (Huawei Mobile Services), which no registry serves.
// There is no HMS here: the token is made for this install, kept, and handed to the app's
// PushReceiver by the REGISTRATION broadcast, as HMS hands it on.
package com.huawei.hms.support.api.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushTokenClient {

    public static int requestToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        Intent intent = new Intent("com.huawei.android.push.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("device_token", token);
        intent.putExtra("belongId", context.getPackageName());
        context.sendBroadcast(intent);
        return 0;
    }
}
