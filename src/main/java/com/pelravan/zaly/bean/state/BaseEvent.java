/*
 * Event that carries an int type and optional Bundle extras, both fixed when it is constructed.
 */
package com.pelravan.zaly.bean.state;

import android.os.Bundle;

public class BaseEvent {
    protected int type;
    protected Bundle extras;

    public BaseEvent(int type, Bundle extras) {
        this.type = type;
        this.extras = extras;
    }

    public int getType() {
        return this.type;
    }

    public Bundle getExtras() {
        return this.extras;
    }
}
