/*
 * Event whose menu constants are BottomMenuItem ordinals, so they follow the enum's declaration
 * order, and reordering the enum changes these values.
 */
package com.pelravan.zaly.bean.state;

import android.os.Bundle;

import com.pelravan.zaly.bean.BottomMenuItem;

public class BottomMenuEvent extends BaseEvent {
    public static final int MENU_INDEX = BottomMenuItem.INDEX.ordinal();
    public static final int MENU_ROOM = BottomMenuItem.ROOM.ordinal();
    public static final int MENU_CONTACTS = BottomMenuItem.CONTACTS.ordinal();
    public static final int MENU_ME = BottomMenuItem.ME.ordinal();

    public BottomMenuEvent(int type, Bundle extras) {
        super(type, extras);
    }
}
