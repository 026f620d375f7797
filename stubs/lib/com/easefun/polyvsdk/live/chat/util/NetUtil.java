// Stand-in for the Polyv live SDK's NetUtil (not served): one HTTP request of the SDK's APIs.
package com.easefun.polyvsdk.live.chat.util;

import java.util.concurrent.ExecutorService;

/**
 * The Polyv servers are a host this app does not have: every request answers as the SDK does when the network
 * fails, with null ("网络异常"), so each API reports its fail callback.
 */
public class NetUtil {
    private final String host;
    private NetUtilApiListener listener;

    private NetUtil(String host) {
        this.host = host;
    }

    public static NetUtil with(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope) {
        return with(host, path, readTimeout, needAddDeveloperToken, needAddScope, null, -1);
    }

    public static NetUtil with(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope, String ip, int port) {
        return new NetUtil(host);
    }

    public void setNetUtilApiListener(NetUtilApiListener listener) {
        this.listener = listener;
    }

    /** The body of the answer, or null when the host cannot be reached (always, here). */
    public String getData() {
        return null;
    }

    // getData never answers with one of the SDK's failure texts, so none is one.
    public static boolean isResponseCodeFail(String result) {
        return false;
    }

    public static boolean isRequestTimeout(String result) {
        return false;
    }

    public static boolean isRequestInterrupt(String result) {
        return false;
    }

    public void shutdown(ExecutorService executorService) {
        shutdown(executorService, true);
    }

    public void shutdown(ExecutorService executorService, boolean now) {
        listener = null;
        if (executorService == null) return;
        if (now) executorService.shutdownNow();
        else executorService.shutdown();
    }

    @Override
    public String toString() {
        return "NetUtil{" + host + '}';
    }
}
