/*
 * Contract for error types: message, code and a success flag.
 */
package com.pelravan.zaly.bean;

/**
 * 定义错误类型，以统一的错误码 code 标识
 */
public interface IErrorCode {

    String getInfo();

    String getCode();

    boolean isSuccess();

    @Override
    String toString();

}
