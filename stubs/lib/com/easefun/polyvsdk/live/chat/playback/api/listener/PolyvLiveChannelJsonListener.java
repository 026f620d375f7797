// Stand-in for the Polyv live SDK's PolyvLiveChannelJsonListener (not served): the channel JSON's callbacks.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;

public abstract class PolyvLiveChannelJsonListener implements NetUtilApiListener {
    public abstract void success(PolyvLiveChannelJsonEntity channelJsonEntity);
}
