// Stand-in for the Polyv live SDK's PolyvOnlineLinkMicUsersListener (not served): the online and link-mic users' callbacks.
package com.easefun.polyvsdk.live.chat.linkmic.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;

public abstract class PolyvOnlineLinkMicUsersListener implements NetUtilApiListener {
    public abstract void success(PolyvOnlineLinkMicUsersEntity entity);
}
