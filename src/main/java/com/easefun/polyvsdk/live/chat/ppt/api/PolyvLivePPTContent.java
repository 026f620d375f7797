/*
 * Fetches slide content records for a session and room over GET and delivers them as a list of
 * PolyvLivePPTContentEntity. There are four entry points. Instance methods set up inherited
 * request state with init and then call getData. Static methods build a NetUtil with syncInit and
 * hand it to syncGetData. Each style comes in two query forms: one sends a list flag as Y or N,
 * and one leaves the flag out. Every path parses with PolyvLivePPTContentEntity.jsonToObject and
 * passes the same failCodes.
 */
package com.easefun.polyvsdk.live.chat.ppt.api;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLivePPTContentEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLivePPTContentListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.List;

public class PolyvLivePPTContent extends NetUtilApiH1 {

    /**
     * Public, unlike the codes in the settings API; passed to the request helpers on every call
     * here.
     */
    public static final int[] failCodes = new int[]{4001, 4002, 4003, 4004, 4005};

    private static final String APIURL = "http://api.chat.vendor.example/front/pptContent?";

    /**
     * Uses version 1 for the list-flag form.
     */
    public void getPPTContent(String sessionId, String roomId, boolean isGetList, final PolyvLivePPTContentListener listener) {
        getPPTContent(sessionId, roomId, isGetList, 1, listener);
    }

    public void getPPTContent(String sessionId, String roomId, boolean isGetList, int version, final PolyvLivePPTContentListener listener) {
        String url = APIURL;
        // Example: sessionId "s1", roomId "r2" and isGetList true append
        // "sessionId=s1&roomId=r2&list=Y"; false sends "list=N". The values are joined as given.
        url += "sessionId=" + sessionId + "&roomId=" + roomId + "&list=" + (isGetList ? "Y" : "N");
        // Sets up the inherited request state before getData sends it.
        init(url, "GET", version, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String str) throws Exception {
                // Parsing happens before callOnSuccess, so a parse exception leaves success before
                // the listener is reached.
                final List<PolyvLivePPTContentEntity> list = PolyvLivePPTContentEntity.jsonToObject(str);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(list);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * Static form of the list-flag query. It uses the NetUtil from syncInit instead of instance
     * state and calls listener.success directly.
     */
    public static void syncGetPPTContent(String sessionId, String roomId, boolean isGetList, int version, @NonNull final PolyvLivePPTContentListener listener, NetUtilGetListener getListener) {
        String url = APIURL;
        url += "sessionId=" + sessionId + "&roomId=" + roomId + "&list=" + (isGetList ? "Y" : "N");
        NetUtil netUtil = NetUtilApiH1.syncInit(url, "GET", version, false, true, getListener);
        NetUtilApiH1.syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String str) throws Exception {
                final List<PolyvLivePPTContentEntity> jsonToObject = PolyvLivePPTContentEntity.jsonToObject(str);
                if (listener != null) {
                    listener.success(jsonToObject);
                }
            }
        }, failCodes, netUtil);
    }

    /**
     * Form without the list flag; example: sessionId "s1" and roomId "r2" give a query of only
     * "sessionId=s1&roomId=r2".
     */
    public void getPPTContent(String sessionId, String roomId, int version, final PolyvLivePPTContentListener listener) {
        String url = APIURL;
        url += "sessionId=" + sessionId + "&roomId=" + roomId;
        init(url, "GET", version, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String str) throws Exception {
                // Same parse-then-deliver order as the list-flag form.
                final List<PolyvLivePPTContentEntity> list = PolyvLivePPTContentEntity.jsonToObject(str);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(list);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * Static counterpart of the flagless query; it builds its own NetUtil and delivers the parsed
     * list straight to listener.
     */
    public static void syncGetPPTContent(String sessionId, String roomId, int version, @NonNull final PolyvLivePPTContentListener listener, NetUtilGetListener getListener) {
        String url = APIURL;
        url += "sessionId=" + sessionId + "&roomId=" + roomId;
        NetUtil netUtil = NetUtilApiH1.syncInit(url, "GET", version, false, true, getListener);
        NetUtilApiH1.syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String str) throws Exception {
                final List<PolyvLivePPTContentEntity> jsonToObject = PolyvLivePPTContentEntity.jsonToObject(str);
                if (listener != null) {
                    listener.success(jsonToObject);
                }
            }
        }, failCodes, netUtil);
    }
}
