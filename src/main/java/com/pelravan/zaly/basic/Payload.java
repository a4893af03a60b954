package com.pelravan.zaly.basic;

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


    public void setFromMap(Map<String, String> params) {
        String name = params.get("_1");
        String value = params.get("_2");
        this.setValue(value);
        this.setName(name);
    }
}
