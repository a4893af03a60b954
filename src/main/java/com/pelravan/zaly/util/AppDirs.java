package com.pelravan.zaly.util;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * App directories, created on demand.
 */
public class AppDirs {
    private static File audioDir;

    public static File getCropImageDir() {
        File cropImageDir = new File(Utils.getApp().getCacheDir(),
                "crop_image");

        if (!cropImageDir.exists()) {
            cropImageDir.mkdirs();
        }
        return cropImageDir;
    }

    /**
     * The File is cached, but existence is checked on every call so a cleared cache directory gets
     * recreated.
     */
    public static File getAudioDir() {
        if (audioDir == null) {
            audioDir = new File(Utils.getApp().getCacheDir(),
                    "audio");
        }
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        return audioDir;
    }

    /**
     * Lives on external storage, unlike the two cache directories.
     */
    public static File getFileDir() {
        File downloadsDir = new File(PathUtils.getExternalDownloadsPath());
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }
        return downloadsDir;
    }

}
