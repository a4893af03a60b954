/*
 * Wraps a SiteGroupMessage with a flag telling the list whether to show a time above it; both
 * start unset.
 */
package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteGroupMessage;

/**
 * Holds one group message for display, like U2MessageBean.
 */
public class GroupMessageBean {
    private SiteGroupMessage message; //消息内容
    private boolean showTime; //是否显示时间

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public SiteGroupMessage getMessage() {
        return message;
    }

    public void setMessage(SiteGroupMessage message) {
        this.message = message;
    }
}
