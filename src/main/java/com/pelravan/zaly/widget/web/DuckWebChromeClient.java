/*
 * A WebChromeClient that passes page titles to an optional TitleListener, logs every console
 * message at error level, and opens the system file picker when a page asks for a file.
 * onShowFileChooser keeps the page's callback and starts a chooser with request code 1230 on the
 * given activity. Whoever receives that result must answer the page through getUploadMessageArray,
 * or call cancelFileChooser, and then clear the field.
 */
package com.pelravan.zaly.widget.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelravan.zaly.util.AppLog;

public class DuckWebChromeClient extends WebChromeClient {

    private TitleListener titleListener;

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Single-Uri callback, set only through its setter; cancelFileChooser answers it with null
     * just like the array callback.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;

    public ValueCallback<Uri> getUploadMessage() {
        return uploadMessage;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public ValueCallback<Uri[]> getUploadMessageArray() {
        return uploadMessageArray;
    }

    public void setUploadMessageArray(ValueCallback<Uri[]> uploadMessageArray) {
        this.uploadMessageArray = uploadMessageArray;
    }

    /**
     * Answers a pending page file chooser with no file and forgets it, as when the user cancels.
     */
    public void cancelFileChooser() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }

    /**
     * 触发加载进度改变
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /**
     * 触发标题改变
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onTitleReceived(title);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only the message text is logged, whatever the message's level, source or line number.
        AppLog.error(consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    private Activity activity;

    public DuckWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Kept here until the activity result, or cancelFileChooser, answers the page.
        uploadMessageArray = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type; with CATEGORY_OPENABLE only files that can be opened as a stream are
        // offered.
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), 1230);
        // Returning true tells the WebView that this client will call filePathCallback, so it must
        // get a value, null on cancel, before the page can pick again.
        return true;
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }

}
