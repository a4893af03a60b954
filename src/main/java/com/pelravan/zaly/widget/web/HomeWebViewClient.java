package com.pelravan.zaly.widget.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the plugin pages (HomeWebView). A duckchat:// link is handed to the page's
 * gotoUrl (SiteUriHandler: opens the chat, group or site it names); any other link loads in the
 * page itself. Screens override onPageFinished to follow page loads.
 */
public class HomeWebViewClient extends WebViewClient {
    private HomeWebView homeWebView;

    public HomeWebViewClient(HomeWebView homeWebView) {
        this.homeWebView = homeWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("duckchat://")) {
            homeWebView.gotoUrl(url);
            return true;
        }
        return false;
    }
}
