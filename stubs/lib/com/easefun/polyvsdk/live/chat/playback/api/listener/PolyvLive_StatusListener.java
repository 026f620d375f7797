// Stand-in for the Polyv live SDK's PolyvLive_StatusListener (not served): the live-status API's callbacks (with playback).
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLive_StatusListener implements NetUtilApiListener {
    public abstract void success(boolean isPlayback, boolean isLive, boolean isPPT);
}
