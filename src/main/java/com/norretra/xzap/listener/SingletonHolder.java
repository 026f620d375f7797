/*
 * Keeps one process-wide value slot, created lazily; destroy clears the value and the singleton,
 * so the next getInstance returns a new holder whose value is null.
 */
package com.norretra.xzap.listener;

/**
 * 持有者
 */
public class SingletonHolder implements ValueHolder<k.b.a.b.b_2> {
    private k.b.a.b.b_2 value;

    private static SingletonHolder instance;

    private SingletonHolder() {
    }

    public static SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }

        return instance;
    }

    @Override
    public void destroy() {
        value = null;
        instance = null;
    }

    @Override
    public k.b.a.b.b_2 getValue() {
        return value;
    }

    @Override
    public void setValue(k.b.a.b.b_2 value) {
        this.value = value;
    }
}
