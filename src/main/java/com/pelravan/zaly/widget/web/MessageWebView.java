/*
 * A WebView that shows message content without interaction. applySettings, which the owner must
 * call, hides the scrollbars, turns JavaScript off, allows network loads, enables zoom and fits
 * wide pages to the screen width in a single column. onTouchEvent returns false, so touches are
 * never consumed here and go on to parent views.
 */
package com.pelravan.zaly.widget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MessageWebView extends WebView {

    public MessageWebView(Context context) {
        super(context);
    }

    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void applySettings() {
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);

        // False keeps network loading on, so remote images and page content still load.
        this.getSettings().setBlockNetworkLoads(false); // 图片和html内容也会加载
        this.getSettings().setJavaScriptEnabled(false);  // javascript
        this.getSettings().setSupportZoom(true); // 支持缩放
        this.getSettings().setBuiltInZoomControls(true); // 启用内置缩放
        this.getSettings().setUseWideViewPort(true);  // 支持 viewport
        this.getSettings().setLoadWithOverviewMode(true); // auto scale
        // LayoutAlgorithm.SINGLE_COLUMN ：适应网页宽度的渲染。
        this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    // 不处理 touch 事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

}
