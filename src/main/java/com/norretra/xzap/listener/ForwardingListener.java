/*
 * Wraps a listener with its owning device holder; on success it removes that wrapped listener from
 * the owner, and failure does nothing.
 */
package com.norretra.xzap.listener;

/**
 * 转发监听
 */
class ForwardingListener implements ResultListener {
    final DeviceHolder owner;
    final ResultListener listener;

    ForwardingListener(DeviceHolder owner, ResultListener ResultListener) {
        this.owner = owner;
        this.listener = ResultListener;
    }

    @Override
    public void onSuccess(Result result) {
        owner.removeListener(listener);
    }

    @Override
    public void onFailure(Result result) {
    }
}
