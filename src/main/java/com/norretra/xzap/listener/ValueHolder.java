package com.norretra.xzap.listener;

/**
 * 值持有者
 */
public interface ValueHolder<T> {

    /**
     * 获取值
     *
     * @return 值
     */
    T getValue();

    /**
     * 设置值
     *
     * @param value 值
     */
    void setValue(T value);

    /**
     * 销毁
     */
    void destroy();
}
