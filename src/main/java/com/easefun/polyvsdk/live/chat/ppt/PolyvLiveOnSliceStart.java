/*
 * Parses an "onSliceStart" message into an object that keeps pushtime, roomId, sessionId and
 * timeStamp at the top level, plus a small Data block with the drawing id, page and camera flag.
 * jsonToObject reads the top-level keys first, then the nested data object. Each Data value
 * defaults to -1 when the block or the key is absent, so the returned data is never null. Here
 * roomId is a long, while the other slice events keep it as a String.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import util.json.ChannelRestrictInfo;

/**
 * 由{@link #EVENT}的值"onSliceStart"确定是PPT开始实体
 * <p>
 * PPT开始
 */
public class PolyvLiveOnSliceStart extends PolyvLiveOnSliceParent {

    /**
     * 事件值
     */
    public static final String THE_EVENT = "onSliceStart";

    /**
     * 推流时间
     */
    public final long pushtime;
    /**
     * 直播间号
     */
    public final long roomId;
    /**
     * 推流id
     */
    public final String sessionId;
    /**
     * 时间戳
     */
    public final long timeStamp;
    /**
     * PPT事件内容
     */
    public final Data data;

    /**
     * Sets the inherited EVENT field together with this class's own fields.
     */
    public PolyvLiveOnSliceStart(String EVENT, long pushtime, long roomId, String sessionId, long timeStamp, Data data) {
        this.EVENT = EVENT;
        this.pushtime = pushtime;
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.timeStamp = timeStamp;
        this.data = data;
    }

    /**
     * json格式的字符串转成对象
     */
    public static PolyvLiveOnSliceStart jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        String EVENT = jsonObject.optString("EVENT");
        long pushtime = jsonObject.optLong("pushtime");
        // Read as a number, unlike the String room ids of the other slice events.
        long roomId = jsonObject.optLong("roomId");
        String sessionId = jsonObject.optString("sessionId");
        long timeStamp = jsonObject.optLong("timeStamp");
        ChannelRestrictInfo dataObject = jsonObject.optObject("data");
        // -1 marks a value as absent. For example, a message with no data object yields Data(-1,
        // -1, -1).
        long autoId = -1;
        int pageId = -1;
        int isCamClosed = -1;
        if (dataObject != null) {
            // A data object that exists but lacks a key also gives -1 for that key.
            autoId = dataObject.optLong("autoId", -1L);
            pageId = dataObject.optInt("pageId", -1);
            isCamClosed = dataObject.optInt("isCamClosed", -1);
        }
        // Always builds a Data, so callers can read data without a null check and test its values
        // for -1 instead.
        return new PolyvLiveOnSliceStart(EVENT, pushtime, roomId, sessionId, timeStamp, new Data(autoId, pageId, isCamClosed));
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceStart{" +
                "EVENT='" + EVENT + '\'' +
                ", pushtime=" + pushtime +
                ", roomId=" + roomId +
                ", sessionId='" + sessionId + '\'' +
                ", timeStamp=" + timeStamp +
                ", data=" + data +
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
         * 页码
         */
        public final int pageId;
        /**
         * 是否关闭摄像头
         */
        public final int isCamClosed;

        /**
         * Stores the values as given; -1 in any of them means the message did not supply it.
         */
        public Data(long autoId, int pageId, int isCamClosed) {
            this.autoId = autoId;
            this.pageId = pageId;
            this.isCamClosed = isCamClosed;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "autoId=" + autoId +
                    ", pageId=" + pageId +
                    ", isCamClosed=" + isCamClosed +
                    '}';
        }
    }
}
