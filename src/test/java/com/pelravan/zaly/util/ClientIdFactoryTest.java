package com.pelravan.zaly.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientIdFactoryTest {

    @Test
    public void messageIdsKeepTheFirstEightCharsOfTheUserId() {
        assertTrue(ClientIdFactory.createU2Id("abcdef123456").matches("U2-abcdef12-\\d+"));
        assertTrue(ClientIdFactory.createGpId("abc").matches("GP-abc-\\d+"));
        assertTrue(ClientIdFactory.createU2Id("").matches("U2-\\d+"));
    }
}
