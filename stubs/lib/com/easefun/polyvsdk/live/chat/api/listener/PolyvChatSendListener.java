// Stand-in for the Polyv live SDK's PolyvChatSendListener (not served): the callbacks of a sent chat message.
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvChatSendListener implements NetUtilApiListener {
    public abstract void success();
}
