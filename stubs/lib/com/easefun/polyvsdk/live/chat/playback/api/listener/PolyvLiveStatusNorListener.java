// Stand-in for the Polyv live SDK's PolyvLiveStatusNorListener (not served): the live status's callbacks.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLiveStatusNorListener implements NetUtilApiListener {
    public abstract void success(boolean isLive);
}
