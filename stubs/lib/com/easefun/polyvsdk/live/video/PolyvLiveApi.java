// Stand-in for the Polyv live SDK's PolyvLiveApi (not served): the channel, restriction and view-log requests. Polyv's
// servers are a host this app does not have: no channel or restriction loads (null, with the reason in the error
// list), view logs go nowhere, and a play URL is the line's URL as it is.
package com.easefun.polyvsdk.live.video;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

import java.util.List;

public class PolyvLiveApi {
    public static PolyvLiveChannelVO loadChannel(String url, List<String> diagnosisTags, List<String> errors) {
        errors.add("unreachable: " + url);
        return null;
    }

    public static PolyvLiveRestrictInfo loadRestrictInfo(String userId, int channelId, List<String> diagnosisTags, List<String> errors) {
        errors.add("unreachable: restrict " + userId + "/" + channelId);
        return null;
    }

    public static String buildPlayUrl(String lineUrl) {
        return lineUrl;
    }

    public static void reportViewLog(String playId, String userId, String channelId, int watchTime, int stayTime, String sessionId,
                                     String param4, String param5) {
    }
}
