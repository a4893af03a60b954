package com.pelravan.zaly.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.bean.DuckUrl;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.blankj.utilcode.util.TimeUtils;
import com.bralavex.proto.core.MessageOuterClass;

import java.math.BigDecimal;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class FormatUtils {
    /**
     * Draws from 62 letters and digits. A length of 0 or less gives "".
     */
    public static String randomString(int length) {
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
        StringBuilder sb = new StringBuilder();
        char c;
        for (int i = 0; i < length; i++) {
            c = chars[new Random().nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }


    /**
     * Uses "HH:mm" (e.g. "09:05") when the time falls on today's calendar date in the device time
     * zone. Any other day uses TimeUtils' default pattern.
     */
    public static String formatMessageTime(Context context, long time) {
        long systemTime = System.currentTimeMillis();

        Calendar inputTime = Calendar.getInstance();

        inputTime.setTimeInMillis(time);

        Calendar currentTime = Calendar.getInstance();

        currentTime.setTimeInMillis(systemTime);

        if ((inputTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR))
                && (inputTime.get(Calendar.MONTH) == currentTime.get(Calendar.MONTH))
                && (inputTime.get(Calendar.DAY_OF_MONTH) == currentTime.get(Calendar.DAY_OF_MONTH))) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            return TimeUtils.millis2String(time, simpleDateFormat);
        } else {
            return TimeUtils.millis2String(time);
        }
    }

    /**
     * Types 5 and 6 both give the mini-program label followed by the web message title. Unlisted
     * types give "".
     */
    public static String getMessageSummary(SiteGroupMessage message) {
        String summary = "";
        switch (message.getMsgType()) {
            case 2:
                summary = MessageJsonCodec.parseTextBody(message.getContent());
                break;
            case 3:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_image);
                break;
            case 4:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_audio);
                break;
            case 7:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_file);
                break;
            case 5:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_mini_program);
                summary += webTitle(message.getContent());
                break;
            case 6:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_mini_program);
                summary += webTitle(message.getContent());
                break;
            case 1:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_notice);
                break;
        }
        return summary;
    }

    private static String webTitle(String content) {
        MessageOuterClass.WebMessage webMessage = MessageJsonCodec.parseWebMessage(content);
        return webMessage == null ? "" : webMessage.getTitle();
    }

    /**
     * Same mapping as the SiteGroupMessage overload.
     */
    public static String getMessageSummary(SiteU2Message message) {
        String summary = "";
        switch (message.getMsgType()) {
            case 2:
                summary = MessageJsonCodec.parseTextBody(message.getContent());
                break;
            case 3:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_image);
                break;
            case 4:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_audio);
                break;
            case 7:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_file);
                break;
            case 5:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_mini_program);
                summary += webTitle(message.getContent());
                break;
            case 6:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_mini_program);
                summary += webTitle(message.getContent());
                break;
            case 1:
                summary = DuckChatApp.getInstance().getString(R.string.duck_string_notice);
                break;
        }
        return summary;
    }


    public static String toLocalUrl(String url) {
        StringBuilder localUrl = new StringBuilder();
        try {
            URI uri = URI.create(url);
            localUrl.append("http://127.0.0.1:" + DuckChatApp.getInstance().getProxyPort());
            if (uri.getRawPath() != null) {
                if (uri.getRawPath().startsWith("/")) {
                    localUrl.append(uri.getRawPath());
                } else {
                    localUrl.append("/");
                    localUrl.append(uri.getRawPath());
                }
            }
            if (uri.getRawQuery() != null) {
                localUrl.append("?").append(uri.getRawQuery());
            }
            return localUrl.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getLocalServerUrl() {
        return "http://127.0.0.1:" + DuckChatApp.getInstance().getProxyPort();
    }


    /**
     * Adds defaultScheme when the input has none, then fills in the port from the scheme when none
     * is given. Schemes outside the switch leave the port unset. Any failure gives "".
     */
    public static String normalizeUrl(String duckUrl, DuckSheme defaultScheme) {
        try {
            String url = "";
            DuckUrl duckUri = new DuckUrl();

            URI uri = null;
            try {
                uri = URI.create(duckUrl);
            } catch (Exception e) {
                // Strings that are invalid as URIs get one retry with the default scheme prefixed.
                uri = URI.create(defaultScheme + "://" + duckUrl);
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(uri.getScheme())) {
                duckUri.setScheme(defaultScheme.name());
                uri = URI.create(defaultScheme + "://" + duckUrl);
            } else {
                duckUri.setScheme(uri.getScheme());
            }

            if (!TextUtils.isEmpty(uri.getHost())) {
                duckUri.setHost(uri.getHost());
            }

            if (uri.getPort() == -1) {
                switch (uri.getScheme()) {
                    case "http":
                        duckUri.setPort(80);
                        break;
                    case "https":
                        duckUri.setPort(443);
                        break;
                    case "ws":
                        duckUri.setPort(2031);
                        break;
                    case "zaly":
                        duckUri.setPort(2021);
                        break;
                }
            } else {
                duckUri.setPort(uri.getPort());
            }

            if (!TextUtils.isEmpty(uri.getPath())) {
                duckUri.setPath(uri.getPath());
            }

            if (!TextUtils.isEmpty(uri.getQuery())) {
                duckUri.setQueryParmarter(uri.getQuery());
            }

            url = duckUri.toString();
            return url;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getUriOrigin(Uri uri) {
        StringBuilder origin = new StringBuilder();
        String scheme = uri.getScheme();
        String host = uri.getHost();
        int port = uri.getPort();
        origin.append(scheme);
        origin.append("://");
        origin.append(host);
        if (port != -1) {
            origin.append(":");
            origin.append(port);
        }
        return origin.toString();
    }

    /**
     * Uses base-1024 units rounded half-up to two places. 1536 gives "1.5 KB" because doubleValue
     * drops the trailing zero, and 512 gives "512 bytes". Negative sizes get the unknown-size
     * label.
     */
    public static String formatFileSize(int fileSize) {
        StringBuilder fileOffset = new StringBuilder();
        if (fileSize >= 0 && fileSize < 1024) {
            fileOffset.append(fileSize);
            fileOffset.append(" ");
            fileOffset.append("bytes");
        } else if (fileSize >= 1024 && fileSize < 1024 * 1024) {
            double fileSizeKb = (double) fileSize / 1024;
            BigDecimal bigDecimal = new BigDecimal(fileSizeKb).setScale(2, BigDecimal.ROUND_HALF_UP);
            fileOffset.append(bigDecimal.doubleValue());
            fileOffset.append(" ");
            fileOffset.append("KB");
        } else if (fileSize >= 1024 * 1024 && fileSize < 1024 * 1024 * 1024) {
            double fileSizeMb = (double) fileSize / (1024 * 1024);
            BigDecimal bigDecimal = new BigDecimal(fileSizeMb).setScale(2, BigDecimal.ROUND_HALF_UP);
            fileOffset.append(bigDecimal.doubleValue());
            fileOffset.append(" ");
            fileOffset.append("MB");
        } else if (fileSize >= 1024 * 1024 * 1024) {
            double fileSizeGb = (double) fileSize / (1024 * 1024 * 1024);
            BigDecimal bigDecimal = new BigDecimal(fileSizeGb).setScale(2, BigDecimal.ROUND_HALF_UP);
            fileOffset.append(bigDecimal.doubleValue());
            fileOffset.append(" ");
            fileOffset.append("GB");
        } else {
            fileOffset.append("大小未知");
        }
        return fileOffset.toString();
    }

}
