/*
 * BaseEvent subtype with no extra state; its class separates it.
 */
package com.pelravan.zaly.bean.state;

import android.os.Bundle;

public class FlagEvent extends BaseEvent {

    public FlagEvent(int type, Bundle extras) {
        super(type, extras);
    }
}
