// Stand-in for the Polyv live SDK's link-mic AGEventHandler (not served): the RTC engine's callbacks.
package com.easefun.polyvsdk.live.chat.linkmic.module;

public interface AGEventHandler {
    void onJoinChannelSuccess(String channelName, int uid, int elapsed);

    void onFirstRemoteVideoDecoded(int remoteUid, int width, int height, int elapsed);

    void onUserOffline(int uid, int reason);

    void onExtraCallback(int type, Object... data);
}
