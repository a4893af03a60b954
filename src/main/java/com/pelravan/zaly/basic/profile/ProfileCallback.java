/*
 * Receives a loaded value once a ProfileLoader task finishes.
 */
package com.pelravan.zaly.basic.profile;

public interface ProfileCallback<T> {
    void doAfter(T data);
}
