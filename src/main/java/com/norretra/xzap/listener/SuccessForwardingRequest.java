/*
 * Overrides both a callbacks of k.b.a.g.a.a.h_2: after the base handling of an incoming request,
 * the stored listener, when TimeFormatUtil.isNotNull accepts it, gets onSuccess with a wrapper
 * around that request.
 */
package com.norretra.xzap.listener;

import com.norretra.xzap.utils.TimeFormatUtil;

import k.b.a.d.d.o;

/**
 * 成功转发请求
 */
class SuccessForwardingRequest extends k.b.a.g.a.a.h_2 {
    final DeviceHolder owner;
    final ResultListener listener;

    SuccessForwardingRequest(DeviceHolder owner, o responseData, ResultListener listener) {
        super(responseData);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void a(k.b.a.d.a.g_2 incomingRequest) {
        // The base handling finishes before the listener is told.
        super.a(incomingRequest);
        if (TimeFormatUtil.isNotNull(listener)) listener.onSuccess(new ResponseWrapper(incomingRequest));

    }

    /**
     * Failures are ignored here and reach no listener.
     */
    @Override
    public void a(k.b.a.d.a.g_2 incomingRequest, k.b.a.d.c.k_2 response, String invocationError) {

    }
}
