// Stand-in for the Polyv live SDK's PolyvLiveSDKClient (not served): the SDK's settings and viewer.
package com.easefun.polyvsdk.live;

import com.easefun.polyvsdk.live.core.SdkBuildConfig;
import com.easefun.polyvsdk.live.po.PolyvLiveViewerInfo;

public class PolyvLiveSDKClient {
    private static final PolyvLiveSDKClient INSTANCE = new PolyvLiveSDKClient();
    private PolyvLiveViewerInfo viewerInfo = new PolyvLiveViewerInfo();

    public static PolyvLiveSDKClient getInstance() {
        return INSTANCE;
    }

    public static String getSdkName() {
        return "PolyvLiveSDK";
    }

    public static String getSdkVersion() {
        return SdkBuildConfig.VERSION_NAME;
    }

    public static String getSdkNameVersion() {
        return getSdkName() + "-" + getSdkVersion();
    }

    // The SDK's account is set with its setAppIdSecret, which this app never calls: there is none.
    public String getAppId() {
        return null;
    }

    public String getAppSecret() {
        return null;
    }

    public PolyvLiveViewerInfo getViewerInfo() {
        return viewerInfo;
    }

    public void setViewerInfo(PolyvLiveViewerInfo viewerInfo) {
        this.viewerInfo = viewerInfo;
    }

    /** The channel data the server sends; the stand-in's host would send it plain, so it is handed on as it is. */
    public String getChannelData2String(String body) {
        return body;
    }
}
