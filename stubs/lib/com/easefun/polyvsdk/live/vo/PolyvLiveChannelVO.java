// Stand-in for the Polyv live SDK's PolyvLiveChannelVO (not served): a live channel as Polyv's servers describe it.
// Those servers are a host this app does not have, so no channel is ever loaded (PolyvLiveApi.loadChannel answers
// null); the type keeps the getters the player reads.
package com.easefun.polyvsdk.live.vo;

import java.util.List;

public abstract class PolyvLiveChannelVO {
    public enum AdvertType {NONE, IMAGE, FLV}

    public abstract String getUserId();

    public abstract int getChannelId();

    public abstract String getName();

    public abstract String getChannelSessionId();

    public abstract String getStream();

    public abstract String getStreamSign();

    public abstract String getBakUrl();

    public abstract long getCurrentTimeSecs();

    public abstract boolean isNgbEnabled();

    public abstract boolean isUrlProtected();

    public abstract int getReportFreq();

    public abstract List<PolyvLiveLinesVO> getLines();

    public abstract boolean isMutilrateEnable();

    public abstract PolyvLiveBitrateVO getMultirateModel();

    public abstract String getPlaybackUrl();

    public abstract String getRecordFileSessionId();

    public abstract boolean isList();

    public abstract boolean isHaveWaiting();

    public abstract boolean isHaveWaitImage();

    public abstract String getWaitImage();

    public abstract String getCoverImage();

    public abstract String getCoverHref();

    public abstract boolean isHaveAdvertFirst();

    public abstract AdvertType getAdvertType();

    public abstract String getAdvertImage();

    public abstract String getAdvertFlvUrl();

    public abstract String getAdvertHref();

    public abstract int getAdvertWidth();

    public abstract int getAdvertHeight();

    public abstract int getAdvertDuration();

    public abstract String getHeadAdvertShowUrl();

    public abstract String getHeadAdvertClickUrl();

    public abstract String getStopAdvertShowUrl();

    public abstract String getStopAdvertClickUrl();

    public abstract PolyvLiveMarqueeVo generateMarqueeVo();

    /** An advert of the channel: its link (addrUrl), size, image and length in seconds, and the statistics URLs. */
    public static class ADMatter {
        private final String addrUrl, matterUrl, location;
        private final int height, width, duration, cycle;
        private final long startTime;
        private String headAdvertShowUrl, headAdvertClickUrl, stopAdvertShowUrl, stopAdvertClickUrl;

        public ADMatter(String addrUrl, int height, String location, int cycle, int width, long startTime, String status,
                        String matterUrl, int duration) {
            this.addrUrl = addrUrl;
            this.height = height;
            this.location = location;
            this.cycle = cycle;
            this.width = width;
            this.startTime = startTime;
            this.matterUrl = matterUrl;
            this.duration = duration;
        }

        public String getAddrUrl() {
            return addrUrl;
        }

        public void setHeadAdvertShowUrl(String url) {
            headAdvertShowUrl = url;
        }

        public void setHeadAdvertClickUrl(String url) {
            headAdvertClickUrl = url;
        }

        public void setStopAdvertShowUrl(String url) {
            stopAdvertShowUrl = url;
        }

        public void setStopAdvertClickUrl(String url) {
            stopAdvertClickUrl = url;
        }
    }
}
