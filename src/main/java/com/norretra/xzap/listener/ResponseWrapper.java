/*
 * Carries a request, and on the failure path also the response and error text, into a Result
 * handed to listeners.
 */
package com.norretra.xzap.listener;

public class ResponseWrapper implements Result<k.b.a.d.a.g_2> {
    private k.b.a.d.a.g_2 request;
    private k.b.a.d.c.k_2 response;
    private String tag;

    public ResponseWrapper(k.b.a.d.a.g_2 request) {
        this.request = request;
    }

    public ResponseWrapper(k.b.a.d.a.g_2 request, k.b.a.d.c.k_2 response, String tag) {
        this.request = request;
        this.response = response;
        this.tag = tag;
    }

    /**
     * Replaces only the stored request; response and tag keep the values given to the constructor.
     */
    @Override
    public void setResult(k.b.a.d.a.g_2 result) {
        this.request = result;
    }

    @Override
    public k.b.a.d.a.g_2 getResult() {
        return null;
    }
}
