/*
 * Receives calls from page JavaScript and hands them to one WebActionListener. Most methods log
 * their raw argument, parse it as JSON into a DuckJSResponse with fastjson, and call the matching
 * listener method. zalyjsGoto passes its string as a url, the plugin methods pass an int, and
 * zalyjsAlert shows a toast on its own. Calls run on the WebView's JavaScript thread, not the UI
 * thread, so listeners must post any view work.
 */
package com.pelravan.zaly.widget.web;

import android.webkit.JavascriptInterface;

import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.util.AppLog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;

// 以 "Android" 名称暴露给网页 js 的接口
public class JsBridge {
    private WebActionListener listener;

    /**
     * Private, so every bridge is built with a listener.
     */
    private JsBridge() {
    }

    public JsBridge(WebActionListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void zalyjsNavOpenPage(String args) {
        AppLog.log("zalyjsNavOpenPage", args);
        // Input that is not valid JSON makes parseObject throw, and the listener is not called.
        DuckJSResponse response = JSON.parseObject(args, DuckJSResponse.class);
        listener.openPage(response);
    }

    @JavascriptInterface
    public void zalyjsLoginSuccess(String args) {
        AppLog.log("zalyjsLoginSuccess", args);
        DuckJSResponse response = JSON.parseObject(args, DuckJSResponse.class);
        listener.onLoginSuccess(response);
    }

    @JavascriptInterface
    public void zalyjsLoginConfig(String args) {
        AppLog.log("zalyjsLoginConfig", args);
        DuckJSResponse response = JSON.parseObject(args, DuckJSResponse.class);
        listener.onLoginConfig(response);
    }

    @JavascriptInterface
    public void zalyjsNavBack() {
        AppLog.log("zalyjsNavBack", "goBack");
        listener.onNavBack();
    }

    @JavascriptInterface
    public void zalyjsNavClose() {
        AppLog.log("zalyjsNavClosePlugin", "closeApp");
        listener.onNavClose();
    }

    @JavascriptInterface
    public void zalyjsAlert(String args) {
        // Shows the raw string as a short toast, with no parsing.
        ToastUtils.showShort(args);
    }

    @JavascriptInterface
    public void zalyjsNavJumpNative(String args) {
        AppLog.log("zalyjsNavJumpNative", args);
    }

    @JavascriptInterface
    public void zalyjsImageUpload(String args) {
        AppLog.log("zalyjsImageUpload", args);
        DuckJSResponse response = JSON.parseObject(args, DuckJSResponse.class);
        listener.onImageUpload(response);
    }

    @JavascriptInterface
    public void zalyjsGoto(String args) {
        AppLog.log("zalyjsGoto", args);
        // The argument is the url itself, not JSON.
        listener.gotoUrl(args);
    }

    @JavascriptInterface
    public void zalyjsNavOpenPlugin(int pluginId) {
        AppLog.log("zalyjsNavOpenPlugin", String.valueOf(pluginId));
        listener.openPlugin(pluginId);
    }

    @JavascriptInterface
    public void zalyjsNavOpenPluginAdmin(int pluginId) {
        AppLog.log("zalyjsNavOpenPlugin", String.valueOf(pluginId));
        listener.openPluginAdmin(pluginId);
    }
}
