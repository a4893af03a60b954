/*
 * Actions page JavaScript can request; JsBridge calls them after parsing the arguments.
 * HomeWebView implements them, forwarding some to its JsCallback and answering others in the page.
 */
package com.pelravan.zaly.widget.web;

import com.pelravan.zaly.bean.DuckJSResponse;

public interface WebActionListener {

  public void openPlugin(int pluginId);

    public void openPage(DuckJSResponse response);

    public void gotoUrl(String url);

    public void openPluginAdmin(int pluginId);

    public void onLoginSuccess(DuckJSResponse response);

    public void onLoginConfig(DuckJSResponse response);

    public void onNavBack();

    public void onImageUpload(DuckJSResponse uploadRequest);

    public void onNavClose();

}
