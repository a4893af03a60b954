package com.pelravan.zaly.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * SHA256withRSA over UTF-8 text: a site's signature is checked with its base64 X.509 public key,
 * and the device signs with its PKCS#8 private key. Keys may carry PEM armour.
 */
public class KeyUtils {
    private static final KeyUtils instance = new KeyUtils();

    public static KeyUtils getInstance() {
        return instance;
    }

    public static PublicKey getPublicKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodeKey(base64)));
    }

    /**
     * A key or signature that cannot be read throws rather than giving false.
     */
    public boolean verify(String pubkBase64, String data, String signBase64) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initVerify(getPublicKey(pubkBase64));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.decode(signBase64, Base64.NO_WRAP));
    }

    public boolean verifySign(String pubkBase64, String data, String signBase64) throws GeneralSecurityException {
        return verify(pubkBase64, data, signBase64);
    }

    public String sign(String privateKeyPem, String data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decodeKey(privateKeyPem))));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    private static byte[] decodeKey(String key) {
        // Base64.DEFAULT skips the line breaks of a PEM body.
        return Base64.decode(key.replaceAll("-----[A-Z ]+-----", ""), Base64.DEFAULT);
    }
}
