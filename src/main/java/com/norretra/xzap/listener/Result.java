/*
 * Defines a typed container whose value can be set and read back.
 */
package com.norretra.xzap.listener;

public interface Result<T> {
    void setResult(T result);

    T getResult();
}
