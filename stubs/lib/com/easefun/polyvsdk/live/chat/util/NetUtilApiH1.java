// Stand-in for the Polyv live SDK's NetUtilApiH1 (not served): NetUtilApiH3 with the two-step and POST forms.
package com.easefun.polyvsdk.live.chat.util;

public abstract class NetUtilApiH1 extends NetUtilApiH3 {
    private NetUtil secondNetUtil;

    protected static void syncGetData1(NetUtilApiListener listener, NetUtilCallListener callListener, int[] onFailCodes, NetUtil netUtil) {
        syncGetData(listener, callListener, onFailCodes, netUtil);
    }

    protected void getData1(NetUtilApiListener listener, NetUtilCallListener callListener, int[] onFailCodes) {
        getData(listener, callListener, onFailCodes);
    }

    /** The body is sent with the request; the stand-in's NetUtil reaches no host to send it to. */
    protected void getData(NetUtilApiListener listener, NetUtilCallListener callListener, int[] onFailCodes, String postContent) {
        getData(listener, callListener, onFailCodes);
    }

    /** Prepares the second request of a two-step call, made from the first one's success. */
    protected void init2(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope) {
        secondNetUtil = NetUtil.with(host, path, readTimeout, needAddDeveloperToken, needAddScope);
    }

    /** Runs the request init2 prepared on the same single worker, after the first one. */
    protected void getData22(NetUtilApiListener listener, NetUtilCallListener callListener, int[] onFailCodes) {
        netUtil = secondNetUtil;
        getData(listener, callListener, onFailCodes);
    }
}
