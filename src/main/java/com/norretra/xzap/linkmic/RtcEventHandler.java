/*
 * Relays engine events to the controller's handler as message codes, gating some on the
 * controller's join status. A successful channel join, and each accepted type-9 extra callback,
 * also removes any pending message 30, so that queued message never runs once the engine responds.
 */
package com.norretra.xzap.linkmic;

import android.os.Message;

import com.easefun.polyvsdk.live.chat.linkmic.module.AGEventHandler;

class RtcEventHandler implements AGEventHandler {
    final LinkMicController host;

    RtcEventHandler(LinkMicController host) {
        this.host = host;
    }

    @Override
    public void onJoinChannelSuccess(String channelName, final int uid, int elapsed) {
        if (host.joinStatusProvider.isJoinStatus()) {
            Message msg = host.handler.obtainMessage(103);
            host.handler.sendMessage(msg);
        }
        // This runs even when not in join status, so pending 30 messages are cleared on every join
        // success.
        host.handler.removeMessages(30);
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int remoteUid, int width, int height, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    @Override
    public void onExtraCallback(final int type, final Object... data) {
        // Forward SDK callbacks to the controller's handler as message codes
        switch (type) {
            case 9:
                if (!host.joinStatusProvider.isJoinStatus()) {
                    return;
                }
                host.handler.removeMessages(30);
                Message message = host.handler.obtainMessage(204);
                // data must hold at least two elements, the first an Integer. Another type throws
                // ClassCastException, and a null first element throws NullPointerException.
                message.arg1 = (int) data[0];
                message.obj = data[1];
                host.handler.sendMessage(message);
                break;
            case 13:
                // Only values 4 and 3 produce messages. Other values are ignored, as are all types
                // other than 9, 13 and 19.
                if ((int) data[0] == 4) {
                    host.handler.sendEmptyMessage(201);
                } else if ((int) data[0] == 3) {
                    host.handler.sendEmptyMessage(202);
                }
                break;
            case 19:
                host.handler.sendEmptyMessage(203);
                break;
        }
    }
}
