/*
 * Hashes a string with SHA-1 and returns the 20-byte digest as 28 characters of standard Base64
 * text.
 */
package com.pelravan.zaly.util;

/**
 * hash + encode编码类.
 */
public class DigestEncoder {

    /**
     * 先对原始文本做摘要，再对摘要结果编码成字符串
     */
    public static String hashAndEncode(String rawStr) {
        return new String(org.apache.commons.codec.binary.Base64.encodeBase64(org.apache.commons.codec.digest.DigestUtils.sha1(rawStr)));
    }

}
