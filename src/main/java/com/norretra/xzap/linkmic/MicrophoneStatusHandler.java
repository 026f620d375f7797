/*
 * Forwards a successful microphone-status result to the controller's handler as message 19, with
 * the entity as obj. A failed status sends no message.
 */
package com.norretra.xzap.linkmic;

import android.os.Message;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvMicrophoneStatusEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvMicrophoneStatusListener;

class MicrophoneStatusHandler extends PolyvMicrophoneStatusListener {
    final LinkMicController host;

    MicrophoneStatusHandler(LinkMicController host) {
        this.host = host;
    }

    @Override
    public void success(PolyvMicrophoneStatusEntity entity) {
        // This 19 is unrelated to case 19 in the engine event switch, which sends 203.
        Message message = host.handler.obtainMessage(19);
        message.obj = entity;
        host.handler.sendMessage(message);
    }

    @Override
    public void fail(final String code, final int status) {
    }
}
