/*
 * Holds one AppLogger created at class load, so DuckLog can be passed around as an object.
 */
package com.pelravan.zaly.util;

import com.pelravan.ducklog.DuckLog;

/**
 * DuckLog reached through an instance.
 */
public class AppLogger extends DuckLog {
    private static final AppLogger instance = new AppLogger();

    public static AppLogger getInstance() {
        return instance;
    }
}
