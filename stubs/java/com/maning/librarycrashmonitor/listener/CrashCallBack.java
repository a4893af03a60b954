// Stand-in for CrashCallBack of the crash monitor com.maning.librarycrashmonitor, which no
// registry serves: told the file a crash was written to.
package com.maning.librarycrashmonitor.listener;

import java.io.File;

public interface CrashCallBack {
    void onCrash(File file);
}
