/*
 * Parses an "onSliceOpen" message into the event name, the room id and a Data block. Data holds
 * the drawing id, the camera flag, the page, the push time, the session id and the timestamp.
 * jsonToObject reads EVENT and roomId from the top level and the remaining values from the nested
 * data object, then builds Data and the outer object in that order. It reads no screen-share flag,
 * which the onSliceID and onSliceControl events do carry.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import util.json.ChannelRestrictInfo;

/**
 * 由{@link #EVENT}的值"onSliceOpen"确定是PPT打开实体
 * <p>
 * PPT打开
 */
public class PolyvLiveOnSliceOpen extends PolyvLiveOnSliceParent {

    /**
     * 事件值
     */
    public static final String THE_EVENT = "onSliceOpen";

    /**
     * PPT事件内容
     */
    public final Data data;
    /**
     * 直播间号
     */
    public final String roomId;

    /**
     * Sets the inherited EVENT field along with data and roomId.
     */
    public PolyvLiveOnSliceOpen(String EVENT, Data data, String roomId) {
        this.EVENT = EVENT;
        this.data = data;
        this.roomId = roomId;
    }

    /**
     * json格式的字符串转成对象
     */
    public static PolyvLiveOnSliceOpen jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        // EVENT is copied as received; nothing here compares it with THE_EVENT.
        String EVENT = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        ChannelRestrictInfo dataObject = jsonObject.optObject("data");
        long autoId = dataObject.optLong("autoId");
        // Only the camera flag is read; this event has no isShareOpen value.
        int isCamClosed = dataObject.optInt("isCamClosed");
        int pageId = dataObject.optInt("pageId");
        long pushtime = dataObject.optLong("pushtime");
        String sessionId = dataObject.optString("sessionId");
        long timeStamp = dataObject.optLong("timeStamp");
        // The argument order must match the Data constructor, whose long and int parameters
        // alternate.
        Data data = new Data(autoId, isCamClosed, pageId, pushtime, sessionId, timeStamp);
        return new PolyvLiveOnSliceOpen(EVENT, data, roomId);
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceOpen{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                ", roomId='" + roomId + '\'' +
                '}';
    }

    /**
     * PPT事件内容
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
         * Stores the values as given.
         */
        public Data(long autoId, int isCamClosed, int pageId, long pushtime, String sessionId, long timeStamp) {
            this.autoId = autoId;
            this.isCamClosed = isCamClosed;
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
                    ", pageId=" + pageId +
                    ", pushtime=" + pushtime +
                    ", sessionId='" + sessionId + '\'' +
                    ", timeStamp=" + timeStamp +
                    '}';
        }
    }
}
