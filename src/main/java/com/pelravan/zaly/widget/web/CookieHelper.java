/*
 * Writes each name/value pair of a map as a cookie for one host into the WebView CookieManager,
 * then flushes them through the legacy CookieSyncManager, which must be created before
 * getInstance() can return it.
 */
package com.pelravan.zaly.widget.web;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.Iterator;
import java.util.Map;

public class CookieHelper {
    public CookieHelper() {
    }

    public static void syncCookies(Context context, String host, Map<String, String> cookieMap) {
        CookieSyncManager.createInstance(context);
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);

        Iterator<String> it = cookieMap.keySet().iterator();

        while (it.hasNext()) {
            String cookieName = it.next();
            String value = cookieMap.get(cookieName);
            // Each pair is set as "name=value" with no path or expiry, so it becomes a session
            // cookie for that host.
            manager.setCookie(host, cookieName + "=" + value);
        }

        CookieSyncManager.getInstance().sync();
    }
}
