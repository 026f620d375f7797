/*
 * Overrides both a callbacks of k.b.a.g.a.a.k_2 to pass outcomes to a stored listener when
 * TimeFormatUtil.isNotNull accepts it. Success wraps the incoming request alone; failure wraps the
 * request, response and error text.
 */
package com.norretra.xzap.listener;

import com.norretra.xzap.utils.TimeFormatUtil;

import k.b.a.d.d.o;

/**
 * 结果转发请求
 */
class ResultForwardingRequest extends k.b.a.g.a.a.k_2 {
    final DeviceHolder owner;
    final ResultListener listener;

    ResultForwardingRequest(DeviceHolder owner, o responseData,
                            String serviceType,
                            String serviceId, ResultListener listener) {
        super(responseData, serviceType, serviceId);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void a(k.b.a.d.a.g_2 incomingRequest) {
        // super.a runs first, so the listener sees the request only after the base handling
        // returns.
        super.a(incomingRequest);
        if (TimeFormatUtil.isNotNull(listener)) listener.onSuccess(new ResponseWrapper(incomingRequest));
    }

    @Override
    public void a(k.b.a.d.a.g_2 incomingRequest, k.b.a.d.c.k_2 response, String invocationError) {
        if (TimeFormatUtil.isNotNull(listener)) {
            listener.onFailure(new ResponseWrapper(incomingRequest, response, invocationError));
        }
    }

}
