/*
 * Holds a code and info pair that is built from raw strings or copied from any IErrorCode, such as
 * a NetError constant.
 */
package com.pelravan.zaly.network.error;

import com.pelravan.zaly.bean.IErrorCode;

/**
 * Description: 存放简单的错误信息
 */
public class SimpleErrorCode implements IErrorCode {

    private String code = "success";
    private String info;

    public SimpleErrorCode(IErrorCode networkCode) {
        this.code = networkCode.getCode();
        this.info = networkCode.getInfo();
    }

    public SimpleErrorCode(String code, String info) {
        this.code = code;
        this.info = info;
    }

    @Override
    public String getCode() {
        // A null code reads back as "", so getCode and getInfo never hand null to callers, while
        // isSuccess reads the raw field, where null gives false.
        return code == null ? "" : code;
    }

    @Override
    public String getInfo() {
        return info == null ? "" : info;
    }

    @Override
    public boolean isSuccess() {
        if ("success".equals(code)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "code='" + code + '\'' +
                ", info='" + info + '\'';
    }
}
