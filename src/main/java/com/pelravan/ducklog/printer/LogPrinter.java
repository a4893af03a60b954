package com.pelravan.ducklog.printer;

import android.util.Log;

import com.pelravan.ducklog.util.LogUtils2;

/**
 * Prints to android.util.Log, with the throwable's stack trace after the message.
 */
public class LogPrinter {

    public void print(int level, String tag, String message, Throwable tr) {
        String trace = LogUtils2.getStackTraceString(tr);
        Log.println(level, tag, LogUtils2.isEmpty(trace) ? message : message + '\n' + trace);
    }
}
