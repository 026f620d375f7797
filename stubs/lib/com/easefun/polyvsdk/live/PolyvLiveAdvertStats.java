// Stand-in for the Polyv live SDK's PolyvLiveAdvertStats (not served): play and advert statistics sent to Polyv's
// servers, a host this app does not have; the reports go nowhere.
package com.easefun.polyvsdk.live;

public class PolyvLiveAdvertStats {
    public static String getExtraParam() {
        return "";
    }

    public static String getStatsId() {
        return "";
    }

    public static void reportLoadTime(String playId, String userId, String channelId, int loadTime, String param, String extra, String dataSource) {
    }

    public static void reportBufferTime(String playId, String userId, String channelId, int bufferTime, String param, String extra, String dataSource) {
    }

    public static void reportError(String playId, String userId, String channelId, String type, String message, String param,
                                   String dataSource, String param2, String extra) {
    }

    public static void reportAdvertError(String playId, String userId, String channelId, String type, String message, String param,
                                         String dataSource, String param2, String statsId) {
    }

    public static void reportAdvertShown(String playId, String userId, String channelId, String url, int playedTime, int countDown,
                                         String param, String statsId) {
    }
}
