/*
 * BaseEvent subtype with no extra state; its class separates it.
 */
package com.pelravan.zaly.bean.state;

import android.os.Bundle;

public class DataEvent extends BaseEvent {

    public DataEvent(int type, Bundle extras) {
        super(type, extras);
    }
}
