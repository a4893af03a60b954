package com.pelravan.zaly.bean;

/**
 * The main screen's bottom tabs, in tab order; BottomMenuEvent takes its numbers from this order.
 */
public enum BottomMenuItem {
    INDEX, ROOM, CONTACTS, ME
}
