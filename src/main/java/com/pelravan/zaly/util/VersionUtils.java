package com.pelravan.zaly.util;

import com.bralavex.proto.core.Site;

/**
 * 解析版本号
 */
public class VersionUtils {

    public static int parseVersionCode(String version) {
        Site.Version v = MessageJsonCodec.parseSiteVersion(version);
        return toVersionCode(v);
    }

    /**
     * A null version gives 0.
     */
    public static int toVersionCode(Site.Version version) {
        if (version == null) {
            return 0;
        }
        int majorVersion = version.getFirst();
        int minorVersion = version.getSecond();
        int patchVersion = version.getThird();
        return combineVersion(majorVersion, minorVersion, patchVersion);
    }

    /**
     * Concatenates two-digit parts and parses the result, so 1.0.13 → "010013" → 10013. A part of
     * three or more digits widens the string, and a negative part makes parseInt throw.
     */
    private static int combineVersion(int majorVersion, int minorVersion, int patchVersion) {
        String versionCode = padVersionPart(majorVersion) + padVersionPart(minorVersion) + padVersionPart(patchVersion);
        return Integer.parseInt(versionCode);
    }

    private static String padVersionPart(int codePart) {
        return codePart >= 10 ? String.valueOf(codePart) : ("0" + codePart);
    }

    /**
     * 判断当前版本客户端是否支持
     */
    public static boolean isVersionSupported(String version) {
        int code = parseVersionCode(version);
        return isSupportedCode(code);
    }

    /**
     * Only codes below 10013, i.e. below 1.0.13, are treated as supported.
     */
    private static boolean isSupportedCode(int code) {
        if (code < 10013) {
            return true;
        }
        return false;
    }
}
