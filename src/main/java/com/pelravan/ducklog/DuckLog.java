package com.pelravan.ducklog;

import android.util.Log;

import com.pelravan.ducklog.printer.LogPrinter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's log. Each call goes to every printer added with addPrinter; nothing is printed before
 * the first one is added. Arguments are text and at most one throwable, in any order.
 */
public class DuckLog {
    private static final List<LogPrinter> printers = new CopyOnWriteArrayList<>();

    public static void addPrinter(LogPrinter printer) {
        printers.add(printer);
    }

    public static void debug(Object... args) {
        print(Log.DEBUG, args);
    }

    public static void logDebug(Object... args) {
        print(Log.DEBUG, args);
    }

    public static void log(Object... args) {
        print(Log.INFO, args);
    }

    public static void logArgs(Object... args) {
        print(Log.INFO, args);
    }

    public static void logMessage(Object... args) {
        print(Log.INFO, args);
    }

    public static void info(Object... args) {
        print(Log.INFO, args);
    }

    public static void warn(Object... args) {
        print(Log.WARN, args);
    }

    public static void error(Object... args) {
        print(Log.ERROR, args);
    }

    public static void logError(Object... args) {
        print(Log.ERROR, args);
    }

    public static void logException(Object... args) {
        print(Log.ERROR, args);
    }

    public static void report(Object... args) {
        print(Log.ERROR, args);
    }

    private static void print(int level, Object... args) {
        StringBuilder message = new StringBuilder();
        Throwable tr = null;
        for (Object arg : args) {
            if (tr == null && arg instanceof Throwable) {
                tr = (Throwable) arg;
            } else {
                message.append(message.length() == 0 ? "" : " ").append(arg);
            }
        }
        for (LogPrinter printer : printers) {
            printer.print(level, "DuckLog", message.toString(), tr);
        }
    }
}
