package com.pelravan.zaly.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigestEncoderTest {

    @Test
    public void siteKeyDigestIsBase64OfSha1() {
        assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", DigestEncoder.hashAndEncode("abc"));
    }
}
