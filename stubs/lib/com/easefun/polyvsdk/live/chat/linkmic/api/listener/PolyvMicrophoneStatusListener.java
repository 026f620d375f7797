// Stand-in for the Polyv live SDK's PolyvMicrophoneStatusListener (not served): the microphone status's callbacks.
package com.easefun.polyvsdk.live.chat.linkmic.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvMicrophoneStatusEntity;

public abstract class PolyvMicrophoneStatusListener implements NetUtilApiListener {
    public abstract void success(PolyvMicrophoneStatusEntity entity);
}
