// Stand-in for the Polyv live SDK's PolyvPlaybackParam (not served): the ids and SDK names a playback is reported with.
package com.easefun.polyvsdk.live.video;

public class PolyvPlaybackParam {
    public final String userId, channelId, videoId, sdkName, sdkVersion, sdkNameVersion;
    public final long position;
    public final int reportFreq;

    private PolyvPlaybackParam(String userId, String channelId, long position, String videoId, int reportFreq, String sdkName,
                               String sdkVersion, String sdkNameVersion) {
        this.userId = userId;
        this.channelId = channelId;
        this.position = position;
        this.videoId = videoId;
        this.reportFreq = reportFreq;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.sdkNameVersion = sdkNameVersion;
    }

    public static PolyvPlaybackParam with(String userId, String channelId, long position, String videoId, int reportFreq, String sdkName,
                                          String sdkVersion, String sdkNameVersion) {
        return new PolyvPlaybackParam(userId, channelId, position, videoId, reportFreq, sdkName, sdkVersion, sdkNameVersion);
    }
}
