/*
 * Declares adding listeners, optionally under a service id, and removing them again.
 */
package com.norretra.xzap.listener;

public interface ListenerRegistry {
    void addListener(ResultListener listener);

    void addNamedListener(String serviceId, ResultListener listener);

    void removeListener(ResultListener resultInvoker);
}
