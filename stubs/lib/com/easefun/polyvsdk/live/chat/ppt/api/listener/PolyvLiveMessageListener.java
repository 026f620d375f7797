// Stand-in for the Polyv live SDK's PolyvLiveMessageListener (not served): the live type's callbacks.
package com.easefun.polyvsdk.live.chat.ppt.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveMessageEntity;

public abstract class PolyvLiveMessageListener implements NetUtilApiListener {
    public abstract void success(boolean isPPTLive, PolyvLiveMessageEntity entity);
}
