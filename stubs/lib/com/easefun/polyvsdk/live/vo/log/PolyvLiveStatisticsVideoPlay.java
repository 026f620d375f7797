// Stand-in for the Polyv live SDK's PolyvLiveStatisticsVideoPlay (not served): one play event for the SDK's log upload.
package com.easefun.polyvsdk.live.vo.log;

public class PolyvLiveStatisticsVideoPlay {
    public final String playId, userId, channelId, event, code;

    public PolyvLiveStatisticsVideoPlay(String playId, String userId, String channelId, String event, String code) {
        this.playId = playId;
        this.userId = userId;
        this.channelId = channelId;
        this.event = event;
        this.code = code;
    }
}
