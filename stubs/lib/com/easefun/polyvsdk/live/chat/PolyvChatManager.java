// Stand-in for the Polyv live SDK's PolyvChatManager (not served): the chat room connection.
package com.easefun.polyvsdk.live.chat;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinLeaveEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinRequestEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinResponseEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvJoinSuccessEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvMicrophoneEvent;

/**
 * The chat room is a host this app does not have: the stand-in never logs in, so it has no connect status and no
 * user, uid or link-mic socket id.
 */
public class PolyvChatManager {
    public enum ConnectStatus {LOGINSUCCESS, RECONNECTSUCCESS}

    public ConnectStatus getConnectStatus() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUid() {
        return null;
    }

    public String getLMSSocketId() {
        return null;
    }

    /** Not logged in, so nothing is sent. */
    public boolean sendChatMessage(PolyvChatMessage message) {
        return false;
    }

    public boolean sendQuestionMsg(PolyvChatMessage message) {
        return false;
    }

    /** The link-mic messages of the chat room. */
    public interface LinkMicrophoneListener {
        void joinRequest(PolyvJoinRequestEntity joinRequestEntity);

        void joinResponse(PolyvJoinResponseEntity joinResponseEntity);

        void joinLeave(PolyvJoinLeaveEntity joinLeaveEntity);

        void joinSuccess(PolyvJoinSuccessEntity joinSuccessEntity);

        void onMicrophoneEvent(PolyvMicrophoneEvent microphoneEvent);
    }
}
