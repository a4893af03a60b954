/*
 * A WebView that hosts a site's plugin pages, works with a nested-scrolling parent, and talks to
 * page JavaScript. loadSite must run first: it stores the site and context and exposes a JsBridge
 * named "Android". loadPlugin then reads both to write plugin cookies and load the landing page.
 * Page calls arrive through JsBridge as WebActionListener methods. They are either forwarded to
 * the host's JsCallback or answered by running zalyjsCallbackHelper.callback in the page with a
 * base64 JSON payload. onTouchEvent offers vertical drags to the nested-scrolling parent before
 * and after the WebView scrolls itself.
 */
package com.pelravan.zaly.widget.web;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.SiteUriHandler;
import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.bean.DuckJsRequest;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.util.AppLog;
import com.pelravan.zaly.util.FormatUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeWebView extends WebView
        implements NestedScrollingChild, View.OnTouchListener, WebActionListener {
    /**
     * Plugin currently shown; loadPlugin compares its row id with the next plugin's to decide
     * whether to clear the cache.
     */
    SitePlugin sitePlugin;
    private Site site;
    /**
     * Out-arrays reused on every move. dispatchNestedPreScroll fills nestedOffset with the
     * distance the parent consumed and nestedConsumed with the view's shift in the window, the
     * reverse of what their names say.
     */
    private final int[] nestedConsumed = new int[2];
    private final int[] nestedOffset = new int[2];
    private NestedScrollingChildHelper nestedScrollHelper;
    /**
     * Set false by loadPlugin; setInit(true) marks the view as reset.
     */
    private boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Passing true also loads about:blank, replacing any plugin page; false only changes the flag.
     */
    public void setInit(boolean init) {
        this.initialized = init;
        if (this.initialized) {
            loadBlankPage();
        }
    }

    public JsCallback getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(JsCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    public HomeWebView(Context context) {
        this(context, null);
    }

    public HomeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public HomeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The helper must exist before setNestedScrollingEnabled runs below, because that call
        // delegates to it.
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        // Every touch then goes through onTouch into onTouchEvent.
        setOnTouchListener(this);
    }

    // NestedScrollingChild
    private int totalScrollOffset;
    /**
     * Y of the last touch, corrected by the view's shift in the window; deltaY on the next move is
     * measured from it.
     */
    private int lastTouchY;

    /**
     * totalScrollOffset sums how far the parent moved this view during the current gesture. Each
     * copied event is offset by it, so the WebView sees coordinates as if the view had stayed put.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean consume;
        // Works on a copy so offsetLocation never changes the event the caller still holds; the
        // copy is recycled before returning.
        MotionEvent eventCopy = MotionEvent.obtain(event);

        // Reset total scroll offset
        final int action = MotionEventCompat.getActionMasked(eventCopy);
        // A new gesture starts with no accumulated shift.
        if (action == MotionEvent.ACTION_DOWN) {
            totalScrollOffset = 0;
        }

        final int touchY = (int) eventCopy.getY();
        // Positive when the finger moves up: going from y=300 to y=275 gives 25.
        int deltaY = lastTouchY - touchY;
        eventCopy.offsetLocation(0, totalScrollOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                consume = super.onTouchEvent(eventCopy);
                lastTouchY = touchY;
                // Looks for an ancestor that accepts vertical nested scrolls; later dispatch calls
                // return false if none accepted.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                consume = super.onTouchEvent(eventCopy);
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                // The parent gets the first claim on each move. If it consumes 10 of 25, deltaY
                // drops to 15, and the copy is shifted by the view's own movement so the WebView
                // scrolls only what is left.
                if (dispatchNestedPreScroll(0, deltaY, nestedOffset, nestedConsumed)) {
                    deltaY -= nestedOffset[1];
                    lastTouchY = touchY - nestedConsumed[1];
                    eventCopy.offsetLocation(0, -nestedConsumed[1]);
                    totalScrollOffset += nestedConsumed[1];
                }
                consume = super.onTouchEvent(eventCopy);
                if (dispatchNestedScroll(0, nestedConsumed[1], 0, deltaY, nestedConsumed)) {
                    eventCopy.offsetLocation(0, nestedConsumed[1]);
                    totalScrollOffset += nestedConsumed[1];
                    lastTouchY -= nestedConsumed[1];
                }
                break;
            default:
                // Other actions, such as a second pointer going down, are not passed to the
                // WebView and report not consumed.
                consume = false;
        }

        eventCopy.recycle();
        return consume;
    }

    /**
     * This and the following overrides hand every NestedScrollingChild call to the helper, which
     * tracks the parent and the enabled flag.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    // 将 touch 事件交给 onTouchEvent 处理
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return onTouchEvent(event);
    }

    JsCallback jsCallback;
    Context context;

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }


    /**
     * True only when the page is scrolled fully to the top.
     */
    public boolean isAtTop() {
        return this.getScrollY() == 0;
    }

    public void loadBlankPage() {
        this.loadUrl("about:blank");
    }

    /**
     * Stops the current load and stores the site and the context that loadPlugin, onLoginConfig
     * and gotoUrl rely on.
     */
    public void loadSite(final Site site, Context context) {
        this.stopLoading();
        // Switching to a different site id clears the cache; the first call, when no site is set
        // yet, and reloading the same site keep it.
        if (this.site != null && !ObjectsCompat.equals(this.site.getSiteId(), site.getSiteId())) {
            clearCache(true);
        }
        this.site = site;
        this.context = context;
        // Pages call the bridge as window.Android; the object is visible to pages loaded after
        // this call.
        this.addJavascriptInterface(new JsBridge(this), "Android");
    }

    /**
     * Writes the plugin's cookies and loads its landing page, either through the local proxy or
     * directly, depending on getLandingPageWithProxy.
     */
    public void loadPlugin(final SitePlugin sitePlugin, String url) {
        this.initialized = false;
        if (this.sitePlugin != null && !ObjectsCompat.equals(this.sitePlugin.getRowId(), sitePlugin.getRowId())) {
            clearCache(true);
        }
        this.getSettings().setDomStorageEnabled(true); // 启用 HTML5 localStorage API
        this.getSettings().setDatabaseEnabled(true); // 启用 HTML5 数据库存储接口
        this.getSettings().setAppCacheEnabled(true); // 启用 HTML5 App Cache
        // These four values reach the page as cookies: the plugin id, the site id, the user's
        // session id and the requested page url.
        HashMap<String, String> kvs = new HashMap<>();
        this.sitePlugin = sitePlugin;
        kvs.put("plugin-id", String.valueOf(sitePlugin.getPluginId()));
        // site comes from loadSite, which must have run before this.
        kvs.put("site-id", String.valueOf(site.getSiteId()));
        kvs.put("duckchat_sessionid", sitePlugin.getUserSessionId());
        kvs.put("duckchat_page_url", url);
        if (sitePlugin.getLandingPageWithProxy()) {
            DuckChatApp.getInstance().startProxyService();
            // With the proxy, the cookies go to the loopback host, because the page is then loaded
            // from the local url made by FormatUtils.toLocalUrl.
            CookieHelper.syncCookies(context, "127.0.0.1", kvs);
            String landingPageUrl = sitePlugin.getLandingPageUrl();
            // With an empty landing url a toast is shown and nothing loads, although the proxy has
            // already started and the cookies are written.
            if (TextUtils.isEmpty(landingPageUrl)) {
                ToastUtils.showShort(context.getString(R.string.duck_toast_mini_program_land_page_url_null));
                return;
            }
            final String localUrl = FormatUtils.toLocalUrl(landingPageUrl);
            // Posted to the view's message queue, so the load runs on the UI thread after the
            // current work.
            this.post(new Runnable() {
                @Override
                public void run() {
                    HomeWebView.this.loadUrl(localUrl);
                }
            });
        } else {
            String landingPageUrl = sitePlugin.getLandingPageUrl();
            if (TextUtils.isEmpty(landingPageUrl)) {
                // Without the proxy, an empty url returns silently, before any cookie is written.
                return;
            }

            // Cookies are scoped to the origin of the landing page, its scheme, host and port.
            String proxyUrl = FormatUtils.getUriOrigin(Uri.parse(landingPageUrl));
            CookieHelper.syncCookies(context, proxyUrl, kvs);

            this.post(new Runnable() {
                @Override
                public void run() {
                    HomeWebView.this.loadUrl(sitePlugin.getLandingPageUrl());
                }
            });
        }
    }

    // 这些方法由js侧调用
    @Override
    public void openPage(DuckJSResponse response) {
        if (jsCallback != null) {
            jsCallback.onLoginConfig(response);
        }
    }

    @Override
    public void onLoginSuccess(DuckJSResponse response) {
        if (jsCallback != null) {
            jsCallback.onLoginSuccess(response);
        }
    }

    @Override
    public void onLoginConfig(DuckJSResponse response) {
        // Replies to the page at once, echoing its callback id along with the site's
        // invitation-code and real-name flags and its public key PEM.
        final DuckJsRequest request = new DuckJsRequest();
        request.set_zalyjsCallbackId(response.get_zalyjsCallbackId());
        request.putArgs("enableInvitationCode", site.getEnableInvitationCode());
        request.putArgs("enableRealName", site.getEnableRealName());
        request.putArgs("sitePubkPem", site.getSitePubkPem());

        AppLog.log("zalyjsCallbackHelper.callback", com.alibaba.fastjson.JSON.toJSONString(request));
        // Bridge calls arrive off the UI thread, so the loadUrl is posted. The JSON is
        // base64-encoded so it can sit inside the single-quoted JavaScript string without
        // escaping, since base64 contains no quotes.
        this.post(new Runnable() {
            @Override
            public void run() {
                HomeWebView.this.loadUrl("javascript:zalyjsCallbackHelper.callback('" + EncodeUtils.base64Encode2String(com.alibaba.fastjson.JSON.toJSONString(request).getBytes()) + "')");
            }
        });
    }

    // zalyjsImageUpload 的回调：把上传后的 fileId 交给页面 (the home tab and the web screen answer alike)
    public void callImageUploadCallback(String callbackId, String fileId) {
        // Unlike the other replies this calls loadUrl directly, so it has to be called on the UI
        // thread.
        DuckJSResponse duckJSResponse = new DuckJSResponse();
        duckJSResponse.set_zalyjsCallbackId(callbackId);
        duckJSResponse.setFileId(fileId);
        loadUrl("javascript:zalyjsCallbackHelper.callback('" +
                EncodeUtils.base64Encode2String(JSON.toJSONString(duckJSResponse).getBytes()) + "')");
    }

    // 通过 zalyjsCallbackHelper.callback 把结果回传给 js 侧
    public void callJsCallback(String callbackId, Map<String, Object> args) {
        final DuckJsRequest request = new DuckJsRequest();
        request.set_zalyjsCallbackId(callbackId);
        // Each entry of args becomes one argument of the reply; an empty map sends only the
        // callback id.
        for (String key : args.keySet()) {
            request.putArgs(key, args.get(key));
        }

        this.post(new Runnable() {
            @Override
            public void run() {
                HomeWebView.this.loadUrl("javascript:zalyjsCallbackHelper.callback('" + EncodeUtils.base64Encode2String(com.alibaba.fastjson.JSON.toJSONString(request).getBytes()) + "')");
            }
        });
    }

    @Override
    public void onNavBack() {
        // Goes back in the page history first, and leaves the plugin only when there is no history
        // left.
        if (this.canGoBack()) {
            this.goBack();
        } else {
            this.onNavClose();
        }
    }

    @Override
    public void onNavClose() {
        // The host's onNavBack decides what closing means; without a JsCallback nothing happens.
        if (jsCallback != null) {
            jsCallback.onNavBack();
        }
    }

    @Override
    public void onImageUpload(DuckJSResponse response) {
        // 本方法目前由 js 调用
        if (jsCallback != null) {
            jsCallback.onOpenPage(response);
        }
    }

    @Override
    public void openPlugin(int pluginId) {
    }

    @Override
    public void openPluginAdmin(int pluginId) {
    }

    @Override
    public void gotoUrl(String url) {
        // context must be the Activity given to loadSite; the url is resolved by SiteUriHandler
        // against the current site.
        SiteUriHandler uriHandler = new SiteUriHandler((Activity) context, site);
        uriHandler.handleUri(Uri.parse(url));
    }
}
