/*
 * Signals a failed asynchronous task, optionally carrying an IErrorCode and a cause; unlike the
 * sibling exceptions, its getters return empty strings instead of null.
 */
package com.pelravan.zaly.network.exceptions;

import com.pelravan.zaly.bean.IErrorCode;

/**
 * Description: 异步任务异常处理
 */
public class TaskException extends Throwable {
    private IErrorCode errorCode;

    private TaskException() {
    }

    public TaskException(String message) {
        super(message);
    }

    public TaskException(IErrorCode errorCode) {
        super(errorCode.toString());
        this.errorCode = errorCode;
    }

    public TaskException(Throwable cause) {
        super(cause);
    }

    public TaskException(IErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public String getCode() {
        if (errorCode != null) {
            return errorCode.getCode();
        }
        return "";
    }

    public String getInfo() {
        if (errorCode != null) {
            return errorCode.getInfo();
        }
        return "";
    }

    @Override
    public String getMessage() {
        // With a code, the message is the code joined to the parent message, so NetError.ERROR
        // gives "error" followed by "code:error info:"; without a code it is always
        // "net.work.error", whatever text was passed in.
        if (errorCode != null) {
            return getCode() + super.getMessage();
        }
        return "net.work.error";
    }
}
