package com.norretra.xzap.listener;

/**
 * 值提供者
 */
public interface ValueProvider<T> {

    /**
     * 获取值
     *
     * @return 值
     */
    T getValue();

}
