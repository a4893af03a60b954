package com.pelravan.zaly.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

@RunWith(RobolectricTestRunner.class)
public class KeyUtilsTest {

    @Test
    public void deviceSignatureVerifiesAndATamperedOneDoesNot() throws Exception {
        KeyPair device = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String privatePem = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.encodeToString(device.getPrivate().getEncoded(), Base64.DEFAULT) + "-----END PRIVATE KEY-----";
        String publicBase64 = Base64.encodeToString(device.getPublic().getEncoded(), Base64.NO_WRAP);

        String sign = KeyUtils.getInstance().sign(privatePem, "1700000000");
        assertTrue(KeyUtils.getInstance().verify(publicBase64, "1700000000", sign));
        assertFalse(KeyUtils.getInstance().verifySign(publicBase64, "1700000001", sign));
    }
}
