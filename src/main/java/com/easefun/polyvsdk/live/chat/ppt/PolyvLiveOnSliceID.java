/*
 * Parses an "onSliceID" message into the event name plus a Data block. Data holds the page, the
 * drawing id, the camera and screen-share flags, the push time, the session id and the timestamp.
 * jsonToObject returns null instead of an object when optObject yields no data block, so callers
 * must null-check the result. Unlike the control, draw and open events, this entity carries no
 * roomId.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import util.json.ChannelRestrictInfo;

/**
 * 由{@link #EVENT}的值"onSliceID"确定是PPTID实体
 * <p>
 * PPTID
 */
public class PolyvLiveOnSliceID extends PolyvLiveOnSliceParent {

    /**
     * 事件值
     */
    public static final String THE_EVENT = "onSliceID";

    /**
     * PPT事件内容
     */
    public final Data data;

    /**
     * Sets the inherited EVENT field and the data block; there is no room id to store.
     */
    public PolyvLiveOnSliceID(String EVENT, Data data) {
        this.EVENT = EVENT;
        this.data = data;
    }

    /**
     * json格式的字符串转成对象
     */
    public static PolyvLiveOnSliceID jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        String EVENT = jsonObject.optString("EVENT");
        ChannelRestrictInfo dataObject = jsonObject.optObject("data");
        // A message without a data block produces null rather than an entity filled with default
        // values.
        if (dataObject == null) {
            return null;
        }
        // Every value below comes from the nested data object.
        long autoId = dataObject.optLong("autoId");
        int isCamClosed = dataObject.optInt("isCamClosed");
        int isShareOpen = dataObject.optInt("isShareOpen");
        int pageId = dataObject.optInt("pageId");
        long pushtime = dataObject.optLong("pushtime");
        String sessionId = dataObject.optString("sessionId");
        long timeStamp = dataObject.optLong("timeStamp");
        // Adjacent int and long parameters make the order important; it must match the Data
        // constructor.
        Data data = new Data(autoId, isCamClosed, isShareOpen, pageId, pushtime, sessionId, timeStamp);
        return new PolyvLiveOnSliceID(EVENT, data);
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceID{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds the same camera and screen-share flags as the control event, adds push time and
     * session id, and has neither an ID nor a type.
     */
    public static class Data implements Serializable {
        /**
         * 离散涂鸦id
         */
        public final long autoId;
        /**
         * 是否关闭摄像头
         */
        public final int isCamClosed;
        /**
         * 是否开启屏幕分享
         */
        public final int isShareOpen;
        /**
         * 页码
         */
        public final int pageId;
        /**
         * 推流时间
         */
        public final long pushtime;
        /**
         * 推流id
         */
        public final String sessionId;
        /**
         * 时间戳
         */
        public final long timeStamp;

        /**
         * Stores the values as given, without any range check on pageId or the flags.
         */
        public Data(long autoId, int isCamClosed, int isShareOpen, int pageId, long pushtime, String sessionId, long timeStamp) {
            this.autoId = autoId;
            this.isCamClosed = isCamClosed;
            this.isShareOpen = isShareOpen;
            this.pageId = pageId;
            this.pushtime = pushtime;
            this.sessionId = sessionId;
            this.timeStamp = timeStamp;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "autoId=" + autoId +
                    ", isCamClosed=" + isCamClosed +
                    ", isShareOpen=" + isShareOpen +
                    ", pageId=" + pageId +
                    ", pushtime=" + pushtime +
                    ", sessionId='" + sessionId + '\'' +
                    ", timeStamp=" + timeStamp +
                    '}';
        }
    }
}
