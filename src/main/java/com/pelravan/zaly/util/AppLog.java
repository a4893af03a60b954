package com.pelravan.zaly.util;

import com.pelravan.ducklog.DuckLog;

/**
 * The app's name for DuckLog.
 */
public class AppLog extends DuckLog {
}
