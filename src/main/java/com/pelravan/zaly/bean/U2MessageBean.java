/*
 * Holds one one-to-one message ready for display, with its sender and a flag for whether to show
 * its time. All three are plain fields with no checks or defaults.
 */
package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.db.model.SiteUser;

public class U2MessageBean {
    private SiteU2Message message; //消息内容
    private boolean showTime; //是否显示时间
    private SiteUser fromUser; //消息来源方

    public boolean isShowTime () {
        return showTime;
    }

    public void setShowTime (boolean showTime) {
        this.showTime = showTime;
    }

    public SiteU2Message getMessage () {
        return message;
    }

    public void setMessage (SiteU2Message message) {
        this.message = message;
    }

    public SiteUser getFromUser () {
        return fromUser;
    }

    public void setFromUser (SiteUser fromUser) {
        this.fromUser = fromUser;
    }
}
