// Stand-in for the Polyv live SDK's PolyvLive_StatusNorListener (not served): the live-status API's callbacks.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLive_StatusNorListener implements NetUtilApiListener {
    public abstract void success(boolean isLive, boolean isPPT);
}
