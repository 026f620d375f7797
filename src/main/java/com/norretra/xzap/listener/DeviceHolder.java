package com.norretra.xzap.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投屏控制的结果监听登记处；请求成功后由转发监听把自己注销
 */
public class DeviceHolder implements ListenerRegistry {
    private final List<ResultListener> listeners = new ArrayList<>();
    private final Map<String, ResultListener> namedListeners = new HashMap<>();

    @Override
    public void addListener(ResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addNamedListener(String serviceId, ResultListener listener) {
        namedListeners.put(serviceId, listener);
    }

    @Override
    public void removeListener(ResultListener resultInvoker) {
        listeners.remove(resultInvoker);
        namedListeners.values().remove(resultInvoker);
    }

    /** Casting to a TV is a host the cling stand-in never reaches; the listener waits for a result. */
    public void play(String url, ResultListener listener) {
        addListener(listener);
    }
}
