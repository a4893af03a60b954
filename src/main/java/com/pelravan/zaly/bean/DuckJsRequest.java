/*
 * Builds the answer object: the callback id plus named arguments added one at a time.
 */
package com.pelravan.zaly.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * An answer to a plugin page's JS callback, written with fastjson.
 */
public class DuckJsRequest {
    private String _zalyjsCallbackId;
    /**
     * Starts empty and is never null; putArgs with a key already present replaces its value.
     */
    private Map<String, Object> args = new HashMap<>();

    public String get_zalyjsCallbackId() {
        return _zalyjsCallbackId;
    }

    public void set_zalyjsCallbackId(String _zalyjsCallbackId) {
        this._zalyjsCallbackId = _zalyjsCallbackId;
    }

    public Map<String, Object> getArgs() {
        return args;
    }

    public void putArgs(String key, Object value) {
        args.put(key, value);
    }
}
