// Stand-in for the Polyv live SDK's PolyvLiveStatusListener (not served): the live status's callbacks (with playback).
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLiveStatusListener implements NetUtilApiListener {
    public abstract void success(boolean isWaiting, boolean isPlayback, boolean isLive);
}
