/*
 * Wraps EventBus posting for UI events: each public method tags a Bundle with an event code and
 * posts it on the default bus, message events as DataEvent and the operate event as CountEvent, so
 * subscribers can filter by event class and code. Exceptions thrown while posting are logged and
 * never reach the caller.
 */
package com.pelravan.zaly.basic.event;

import android.os.Bundle;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.bean.state.CountEvent;
import com.pelravan.zaly.bean.state.DataEvent;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {
    /**
     * Event codes read by subscribers; 100 to 103 travel in DataEvent, 202 in CountEvent.
     */
    public static final int UI_EVENT_MSG_STATUS = 100;
    public static final int UI_EVENT_GET_OFFLINE_MSG_DONE = 101;
    public static final int UI_EVENT_U2_MSG = 102;
    public static final int UI_EVENT_GROUP_MSG = 103;
    public static final int UI_EVENT_OPERATE_MSG = 202;

    static public void postMessageStatus(Bundle bundle) {
        postDuckEvent(UI_EVENT_MSG_STATUS, bundle);
    }

    public static void postOfflineMessagesDone(Bundle bundle) {
        postDuckEvent(UI_EVENT_GET_OFFLINE_MSG_DONE, bundle);
    }

    public static void postU2Message(Bundle bundle) {
        postDuckEvent(UI_EVENT_U2_MSG, bundle);
    }

    public static void postGroupMessage(Bundle bundle) {
        postDuckEvent(UI_EVENT_GROUP_MSG, bundle);
    }

    private static void postDuckEvent(int eventType, Bundle bundle) {
        try {
            EventBus.getDefault().post(new DataEvent(eventType, bundle));
        } catch (Exception e) {
            DuckLog.logError(e);
        }
    }

    public static void postOperateMessage(Bundle extra) {
        postBeanEvent(UI_EVENT_OPERATE_MSG, extra);
    }

    private static void postBeanEvent(int eventType, Bundle bundle) {
        try {
            EventBus.getDefault().post(new CountEvent(eventType, bundle));
        } catch (Exception e) {
            DuckLog.logError(e);
        }
    }
}
