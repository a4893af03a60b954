package com.pelravan.ducklog.report;

import com.pelravan.ducklog.DuckLog;

/**
 * Connection reports; they go to DuckLog, whose report, info and warn it shares.
 */
public class DuckLogReporter extends DuckLog {

    public static void reportError(Object... args) {
        error(args);
    }
}
