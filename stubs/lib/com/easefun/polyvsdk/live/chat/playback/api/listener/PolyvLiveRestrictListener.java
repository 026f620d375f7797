// Stand-in for the Polyv live SDK's PolyvLiveRestrictListener (not served): the play restriction's callbacks.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLiveRestrictListener implements NetUtilApiListener {
    public abstract void success(boolean canWatch, String errorCode);
}
