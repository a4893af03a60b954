package com.pelravan.zaly.basic;

/**
 * 逻辑层View顶层接口,具体View层继承此接口并实现具体的ui逻辑
 */

public interface BaseView {
}
