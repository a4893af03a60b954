package com.pelravan.ducklog.printer;

import android.util.Log;

import com.pelravan.ducklog.util.LogUtils;

/**
 * Prints to android.util.Log, with the throwable's stack trace after the message.
 */
public class LogPrinter {

    public void print(int level, String tag, String message, Throwable tr) {
        String trace = LogUtils.getStackTraceString(tr);
        Log.println(level, tag, LogUtils.isEmpty(trace) ? message : message + '\n' + trace);
    }
}
