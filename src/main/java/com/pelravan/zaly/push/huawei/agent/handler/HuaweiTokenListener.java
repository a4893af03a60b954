package com.pelravan.zaly.push.huawei.agent.handler;

/**
 * Result of HuaweiPush.HuaweiTokenClient.getToken: 0 when the token was asked for; the token itself
 * arrives in HuaweiPushReceiver.onToken.
 */
public interface HuaweiTokenListener {
    void onResult(int resultCode);
}
