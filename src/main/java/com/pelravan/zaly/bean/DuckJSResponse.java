package com.pelravan.zaly.bean;

/**
 * A call from a plugin page's JS (read with fastjson), and the fileId answer sent back to it.
 */
public class DuckJSResponse {
    private String _zalyjsCallbackId;
    private String url;
    private String fileId;

    public String get_zalyjsCallbackId() {
        return _zalyjsCallbackId;
    }

    public void set_zalyjsCallbackId(String _zalyjsCallbackId) {
        this._zalyjsCallbackId = _zalyjsCallbackId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
