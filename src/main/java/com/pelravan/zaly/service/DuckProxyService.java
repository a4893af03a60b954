/*
 * Starts the plugin proxy when the service is created and stops it when the service is destroyed.
 * It binds to the port DuckChatApp hands out, and falls back once to a fresh port from
 * DuckChatApp.
 */
package com.pelravan.zaly.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.network.proxy.PluginProxyServer;

import java.io.IOException;

/**
 * Runs the plugin proxy (PluginProxyServer) on DuckChatApp's proxy port. DuckChatApp starts it as
 * a foreground service from Android O on, so it shows a notification while it runs.
 */
public class DuckProxyService extends Service {
    private PluginProxyServer server;

    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26, so the channel is created just there; the
        // builder below names the same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("duckchat_proxy", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
        }
        // Notification id 1 keeps the service in the foreground; the channel id is only used on
        // Android O and later.
        startForeground(1, new NotificationCompat.Builder(this, "duckchat_proxy")
                .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                .setContentTitle(getString(R.string.app_name))
                .build());
        server = new PluginProxyServer(DuckChatApp.getInstance().getProxyPort());
        try {
            server.start();
        } catch (IOException e) {
            // The port is taken: one more try on a new port.
            DuckLog.logException(e);
            server = new PluginProxyServer(DuckChatApp.getInstance().regenerateProxyPort());
            try {
                server.start();
            } catch (IOException e1) {
                // When the second port also fails, the failure is only logged and the service
                // keeps running without a started proxy.
                DuckLog.logException(e1);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and restarts the proxy.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        server.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; callers reach the proxy through its port.
        return null;
    }
}
