// Stand-in for MCrashMonitor (com.maning.librarycrashmonitor), the crash monitor no registry
// serves: init writes the stack trace of an uncaught exception to a file in the app's files
// directory, hands the file to the callback, then passes the exception on to the handler before it.
package com.maning.librarycrashmonitor;

import android.content.Context;

import com.maning.librarycrashmonitor.listener.CrashCallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class MCrashMonitor {

    public static void init(Context context, final boolean isDebug, final CrashCallBack crashCallBack) {
        final File dir = new File(context.getApplicationContext().getFilesDir(), "crash");
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    dir.mkdirs();
                    File file = new File(dir, "crash_" + System.currentTimeMillis() + ".txt");
                    PrintWriter writer = new PrintWriter(file);
                    throwable.printStackTrace(writer);
                    writer.close();
                    if (crashCallBack != null) {
                        crashCallBack.onCrash(file);
                    }
                } catch (FileNotFoundException ignored) {
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
