// Stand-in for the Polyv live SDK's PolyvLivePPTContentListener (not served): the PPT content's callbacks.
package com.easefun.polyvsdk.live.chat.ppt.api.listener;

import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;
import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLivePPTContentEntity;

import java.util.List;

public abstract class PolyvLivePPTContentListener implements NetUtilApiListener {
    public abstract void success(List<PolyvLivePPTContentEntity> contents);
}
