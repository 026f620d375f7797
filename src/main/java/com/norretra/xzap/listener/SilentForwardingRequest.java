/*
 * Overrides both a callbacks of k.b.a.g.a.a.m: success keeps the base handling and failure does
 * nothing, and no listener is notified either way.
 */
package com.norretra.xzap.listener;

import k.b.a.d.d.o;

/**
 * 静默转发请求
 */
class SilentForwardingRequest extends k.b.a.g.a.a.m {
    final DeviceHolder owner;

    SilentForwardingRequest(DeviceHolder owner, o responseData) {
        super(responseData);
        this.owner = owner;
    }

    @Override
    public void a(k.b.a.d.a.g_2 incomingRequest) {
        super.a(incomingRequest);
    }

    @Override
    public void a(k.b.a.d.a.g_2 incomingRequest, k.b.a.d.c.k_2 response, String invocationError) {

    }
}
