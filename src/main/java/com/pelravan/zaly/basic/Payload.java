/*
 * Carries typed data together with a name/value string pair. The pair is also used for an error
 * code and message through alias accessors.
 */
package com.pelravan.zaly.basic;

import com.pelravan.zaly.bean.IErrorCode;

import java.util.Map;

public class Payload<T> {
    private T data;
    private String name;
    private String value;

    public Payload() {
    }


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getName() {
        // A null name reads back as an empty string, and getValue does the same for the value.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * The error code and message are name and value under their other names.
     */
    public void setError(IErrorCode error) {
        setErrorCode(error.getCode());
        setErrorInfo(error.getInfo());
    }

    public String getErrorCode() {
        return getName();
    }

    public void setErrorCode(String errorCode) {
        setName(errorCode);
    }

    public String getErrorInfo() {
        return getValue();
    }

    public void setErrorInfo(String errorInfo) {
        setValue(errorInfo);
    }

    /**
     * Reads the name from key "_1" and the value from key "_2". A missing key stores null, which
     * the getters then return as an empty string.
     */
    public void setFromMap(Map<String, String> params) {
        String name = params.get("_1");
        String value = params.get("_2");
        this.setValue(value);
        this.setName(name);
    }
}
