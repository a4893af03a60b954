package com.pelravan.zaly.bean.state;

import android.os.Bundle;

import com.pelravan.zaly.DuckChatApp;

public class SiteEvent extends BaseEvent {
    /**
     * The type of the last network back (1) / lost (2) or site open (3) / closed (4) event posted, shared by the whole process, so
     * senders post a state change only once.
     */
    public static int lastPostedType = 0;

    public SiteEvent(int type, Bundle extras) {
        super(type, extras);
    }

    /**
     * 发送类型为 1 的站点事件
     */
    public static void postNetworkConnected() {
        lastPostedType = 1;
        org.greenrobot.eventbus.EventBus.getDefault().post(new SiteEvent(1, null));
    }

    /**
     * 发送类型为 2 的站点事件
     */
    public static void postNetworkLost() {
        lastPostedType = 2;
        org.greenrobot.eventbus.EventBus.getDefault().post(new SiteEvent(2, null));
    }

    /**
     * The site's connection state is set to 103 before the type 3 event is posted. The site id
     * goes in the extras under "key_site_id".
     */
    public static void postSiteOpened(long siteId) {
        DuckChatApp.getInstance()
                .setSiteConnectionState(siteId, 103);
        lastPostedType = 3;
        Bundle bundle = new Bundle();
        bundle.putLong("key_site_id", siteId);
        org.greenrobot.eventbus.EventBus.getDefault().post(new SiteEvent(3, bundle));
    }

    /**
     * Same order as postSiteOpened, but with state 101 and event type 4.
     */
    public static void postSiteClosed(long siteId) {
        DuckChatApp.getInstance().setSiteConnectionState(siteId, 101);
        lastPostedType = 4;
        Bundle bundle = new Bundle();
        bundle.putLong("key_site_id", siteId);
        org.greenrobot.eventbus.EventBus.getDefault().post(new SiteEvent(4, bundle));
    }
}
