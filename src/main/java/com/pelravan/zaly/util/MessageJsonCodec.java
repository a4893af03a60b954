/*
 * Converts between protobuf messages and JSON text using protobuf-java-format's JsonFormat. Each
 * parse method creates a fresh builder of the target type and merges the JSON into it with an
 * empty extension registry. It then builds the message, reads its body field, or hands back the
 * builder. Parse failures are printed and replaced by a fallback: "" from the body readers and
 * null from the others, so callers must check for these. The toJson overloads print a message back
 * to JSON.
 */
package com.pelravan.zaly.util;

import android.text.TextUtils;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.googlecode.protobuf.format.JsonFormat;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.core.Site;

public class MessageJsonCodec {

    /**
     * 将json格式的字符串解析为NoticeMessage，返回其body
     */
    public static String parseNoticeBody(String jsonBody) {
        try {
            MessageOuterClass.NoticeMessage.Builder builder = MessageOuterClass.NoticeMessage.newBuilder();
            // Merge sets only the fields present in the JSON and the rest keep their proto
            // defaults. So JSON without a body also yields "", the same value the catch path
            // returns.
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            return builder.build().getBody();
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将json格式的字符串解析为TextMessage，返回其body
     */
    public static String parseTextBody(String jsonBody) {
        try {
            MessageOuterClass.TextMessage.Builder builder = MessageOuterClass.TextMessage.newBuilder();
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            return builder.build().getBody();
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将json格式的字符串，转为WebNoticeMessage message对象
     */
    public static MessageOuterClass.WebNoticeMessage parseWebNoticeMessage(String jsonBody) {
        try {
            MessageOuterClass.WebNoticeMessage.Builder builder = MessageOuterClass.WebNoticeMessage.newBuilder();
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            // Only JsonFormat.ParseException is caught, so any other runtime error thrown by merge
            // or build reaches the caller.
            return builder.build();
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将json格式的字符串，转为WebMessage message对象
     */
    public static MessageOuterClass.WebMessage parseWebMessage(String jsonBody) {
        try {
            MessageOuterClass.WebMessage.Builder builder = MessageOuterClass.WebMessage.newBuilder();
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            return builder.build();
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将json格式的字符串，转为ImageMessage的Builder
     */
    public static MessageOuterClass.ImageMessage.Builder parseImageMessageBuilder(String jsonBody) {
        try {
            MessageOuterClass.ImageMessage.Builder builder = MessageOuterClass.ImageMessage.newBuilder();
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            // Returns the builder unbuilt so the caller can change fields before building. Each
            // call makes a new builder, so callers never share one.
            return builder;

        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将json格式的字符串，转为AudioMessage的Builder
     */
    public static MessageOuterClass.AudioMessage.Builder parseAudioMessageBuilder(String jsonBody) {
        try {
            MessageOuterClass.AudioMessage.Builder builder = MessageOuterClass.AudioMessage.newBuilder();
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            return builder;
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将json格式的字符串，转为DocumentMessage的Builder
     */
    public static MessageOuterClass.DocumentMessage.Builder parseDocumentMessageBuilder(String jsonBody) {
        try {
            MessageOuterClass.DocumentMessage.Builder builder = MessageOuterClass.DocumentMessage.newBuilder();
            new JsonFormat().merge(jsonBody, ExtensionRegistry.getEmptyRegistry(), builder);
            return builder;
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将java对象，转为json格式的字符串
     */
    public static String toJson(AbstractMessage message) {
        // This overload has no null check. A call whose static type is a GeneratedMessageV3
        // subclass binds to the overload below instead, because that one is more specific.
        JsonFormat jsonFormat = new JsonFormat();
        return jsonFormat.printToString(message);
    }

    public static String toJson(GeneratedMessageV3 message) {
        // A null message prints as "" instead of reaching printToString.
        if (null == message) {
            return "";
        }
        JsonFormat jsonFormat = new JsonFormat();
        return jsonFormat.printToString(message);
    }

    public static Site.Version parseSiteVersion(String versionInfo) {
        // TextUtils.isEmpty treats both null and "" as empty, so either returns null before any
        // parsing.
        if (TextUtils.isEmpty(versionInfo)) {
            return null;
        }
        try {
            Site.Version.Builder builder = Site.Version.newBuilder();
            new JsonFormat().merge(versionInfo, ExtensionRegistry.getEmptyRegistry(), builder);
            return builder.build();
        } catch (JsonFormat.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
