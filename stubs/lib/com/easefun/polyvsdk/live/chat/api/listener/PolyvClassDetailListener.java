// Stand-in for the Polyv live SDK's PolyvClassDetailListener (not served): the class detail's callbacks.
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.api.entity.PolyvClassDetailEntity;

public abstract class PolyvClassDetailListener implements NetUtilApiListener {
    public abstract void success(PolyvClassDetailEntity classDetail);
}
