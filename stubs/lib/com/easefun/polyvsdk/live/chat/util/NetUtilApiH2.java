// Stand-in for the Polyv live SDK's NetUtilApiH2 (not served): NetUtilApiH1 with init and request in one call.
package com.easefun.polyvsdk.live.chat.util;

public abstract class NetUtilApiH2 extends NetUtilApiH1 {
    /** The timeouts bound the whole request and each try; the stand-in's requests end at once. */
    protected void init_getData11(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope,
                                  NetUtilApiListener listener, NetUtilCallListener callListener, int[] onFailCodes, long totalTimeout, long singleTimeout) {
        init(host, path, readTimeout, needAddDeveloperToken, needAddScope);
        getData(listener, callListener, onFailCodes);
    }
}
