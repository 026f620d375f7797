/*
 * Turns each link-mic chat callback into a message on the controller's handler, so the received
 * entity is processed on that handler's looper thread rather than inside the callback. Each
 * callback obtains a message with its own code, attaches the entity as obj and sends it. The code
 * alone tells the receiver which entity type to cast obj back to.
 */
package com.norretra.xzap.linkmic;

import android.os.Message;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinLeaveEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinRequestEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinResponseEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinSuccessEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvMicrophoneEvent;

class LinkMicMessageListener implements PolyvChatManager.LinkMicrophoneListener {
    /**
     * The controller whose handler receives every forwarded message. Its handler must be set
     * before any callback fires.
     */
    final LinkMicController host;

    LinkMicMessageListener(LinkMicController host) {
        this.host = host;
    }

    @Override
    public void joinRequest(PolyvJoinRequestEntity joinRequestEntity) {
        Message message = host.handler.obtainMessage(101);
        message.obj = joinRequestEntity;
        host.handler.sendMessage(message);
    }

    @Override
    public void joinResponse(PolyvJoinResponseEntity joinResponseEntity) {
        Message message = host.handler.obtainMessage(104);
        message.obj = joinResponseEntity;
        host.handler.sendMessage(message);
    }

    @Override
    public void joinLeave(PolyvJoinLeaveEntity joinLeaveEntity) {
        Message message = host.handler.obtainMessage(102);
        message.obj = joinLeaveEntity;
        host.handler.sendMessage(message);
    }

    @Override
    public void joinSuccess(PolyvJoinSuccessEntity joinSuccessEntity) {
    }

    @Override
    public void onMicrophoneEvent(PolyvMicrophoneEvent microphoneEvent) {
        Message message = host.handler.obtainMessage(12);
        message.obj = microphoneEvent;
        host.handler.sendMessage(message);
    }
}
