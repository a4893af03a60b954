package com.pelravan.zaly.push.huawei.agent.handler;

/**
 * Result of HuaweiPush.HuaweiTokenClient.requestToken: 0 when the push service was reached.
 */
public interface HuaweiTokenCallback {
    void onResult(int code);
}
