package com.norretra.xzap.common.helper;

import android.util.Log;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

/**
 * Notes each play of a live class's advert video in the log: the address played and how it was started (1: tapped).
 */
public class PlayRecordHelper {
    public static void recordPlay(PolyvLiveChannelVO.ADMatter playInfo, int type) {
        Log.i("PlayRecordHelper", "play " + playInfo.getAddrUrl() + " type " + type);
    }
}
