// Stand-in for the Polyv SDK's PolyvLogFile (not served): uploads the diagnosis of a failed play to Polyv, a host this
// app does not have; the stand-in writes it to the log instead.
package com.easefun.polyvsdk.log;

import android.util.Log;

import com.easefun.polyvsdk.live.vo.log.PolyvLiveStatisticsVideoPlay;

import java.util.List;

public class PolyvLogFile {
    public static void liveLauncher(String appId, String appSecret, PolyvLiveStatisticsVideoPlay play, List<String> tags, List<String> errors) {
        Log.w("PolyvLogFile", play.event + " " + play.code + " " + play.channelId + " " + tags + " " + errors);
    }

    public static void liveExtractLogcatAndLauncher(String appId, String appSecret, PolyvLiveStatisticsVideoPlay play, List<String> tags, List<String> errors) {
        liveLauncher(appId, appSecret, play, tags, errors);
    }
}
