// Stand-in for the Polyv live SDK's PolyvChatBadwordListener (not served): the badword list's callbacks.
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

import java.util.List;

public abstract class PolyvChatBadwordListener implements NetUtilApiListener {
    public abstract void success(List<String> badwords);
}
