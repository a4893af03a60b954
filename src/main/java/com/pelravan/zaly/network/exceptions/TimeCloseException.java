/*
 * Reports a network failure caused by a timeout as a checked Throwable, optionally carrying an
 * IErrorCode whose toString becomes the message; getCode and getInfo return null when no code was
 * given.
 */
package com.pelravan.zaly.network.exceptions;

import com.pelravan.zaly.bean.IErrorCode;

/**
 * Description:因为超时引发的网络异常
 */
public class TimeCloseException extends Throwable {

    private IErrorCode errorCode;

    public TimeCloseException() {
    }

    public TimeCloseException(String message) {
        super(message);
    }

    public TimeCloseException(IErrorCode errorCode) {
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
