/*
 * Declares the two callbacks a caller receives, each carrying a typed result.
 */
package com.norretra.xzap.listener;

/**
 * 结果监听器
 */
public interface ResultListener<T> {

    void onSuccess(Result<T> result);

    void onFailure(Result<T> result);
}
