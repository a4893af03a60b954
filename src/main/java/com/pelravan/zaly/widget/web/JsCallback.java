/*
 * Host-side receiver that HomeWebView forwards login, navigation and page-opening events to.
 */
package com.pelravan.zaly.widget.web;

import com.pelravan.zaly.bean.DuckJSResponse;

public interface JsCallback {
    void onLoginConfig(DuckJSResponse response);
    void onLoginSuccess(DuckJSResponse response);
    void onNavBack();
    void onOpenPage(DuckJSResponse response);
}
