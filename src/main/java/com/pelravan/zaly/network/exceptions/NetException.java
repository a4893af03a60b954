/*
 * Wraps a network failure as a checked Throwable that can carry an IErrorCode, whose toString
 * becomes the message; the code and info getters return null when it was built without one.
 */
package com.pelravan.zaly.network.exceptions;

import com.pelravan.zaly.bean.IErrorCode;

/**
 * Description:网络请求异常
 */
public class NetException extends Throwable {

    private IErrorCode errorCode;

    public NetException() {
    }

    public NetException(String message) {
        super(message);
    }

    public NetException(IErrorCode errorCode) {
        super(errorCode.toString());
        this.errorCode = errorCode;
    }

    public String getCode() {
        if (errorCode != null) {
            return errorCode.getCode();
        }
        return null;
    }

    public String getInfo() {
        if (errorCode != null) {
            return errorCode.getInfo();
        }
        return null;
    }

}
