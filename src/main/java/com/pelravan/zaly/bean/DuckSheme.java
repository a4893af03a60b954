package com.pelravan.zaly.bean;

/**
 * URL schemes a site is reached by; the name is the scheme.
 */
public enum DuckSheme {
    http, zaly
}
