package com.pelravan.zaly.bean;

/**
 * A call from a plugin page's JS (read with fastjson), and the fileId answer sent back to it. The
 * login page's zalyjsLoginSuccess hands over preSessionId, loginName and isRegister.
 */
public class DuckJSResponse {
    private String _zalyjsCallbackId;
    private String url;
    private String fileId;
    private String preSessionId;
    private String loginName;
    private boolean isRegister;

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

    public String getPreSessionId() {
        return preSessionId;
    }

    public void setPreSessionId(String preSessionId) {
        this.preSessionId = preSessionId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setIsRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }
}
