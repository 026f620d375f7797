/*
 * Turns an "onSliceControl" JSON message into an object holding the event name, the room id and a
 * Data block. Data holds the page, the drawing ids, the camera and screen-share flags and a type
 * string. jsonToObject reads EVENT and roomId from the top level and every Data value from the
 * nested data object. It does not check that EVENT equals THE_EVENT or that type matches one of
 * the TYPE_ constants. EVENT itself is declared in PolyvLiveOnSliceParent and is assigned here by
 * the constructor.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

import util.json.ChannelRestrictInfo;

/**
 * 由{@link #EVENT}的值"onSliceControl"确定是PPT控制事件实体
 * <p>
 * PPT控制事件
 */
public class PolyvLiveOnSliceControl extends PolyvLiveOnSliceParent {

    /**
     * 事件值
     */
    public static final String THE_EVENT = "onSliceControl";

    /**
     * 删除涂鸦
     */
    public static final String TYPE_DELETE = "delete";
    /**
     * 清空所有涂鸦
     */
    public static final String TYPE_ALLDELETE = "alldelete";
    /**
     * 摄像头关闭
     */
    public static final String TYPE_CLOSECAMERA = "closeCamera";
    /**
     * 屏幕分享
     */
    public static final String TYPE_SCREENSHAEE = "ScreenShare";

    /**
     * 切换PPT页面
     */
    public static final String TYPE_SWITCHPAGE = "switchpage";

    /**
     * PPT事件内容
     */
    public final Data data;
    /**
     * 直播间号
     */
    public final String roomId;

    /**
     * Sets the inherited EVENT field together with this class's own two fields.
     */
    public PolyvLiveOnSliceControl(String EVENT, Data data, String roomId) {
        this.EVENT = EVENT;
        this.data = data;
        this.roomId = roomId;
    }

    /**
     * json格式的字符串转成对象
     */
    public static PolyvLiveOnSliceControl jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        // EVENT is copied as received; nothing here compares it with THE_EVENT.
        String EVENT = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        ChannelRestrictInfo dataObject = jsonObject.optObject("data");
        // All Data values come from the nested data object; top-level keys with the same names are
        // not read.
        int ID = dataObject.optInt("ID");
        long autoId = dataObject.optLong("autoId");
        int pageId = dataObject.optInt("pageId");
        long timeStamp = dataObject.optLong("timeStamp");
        String type = dataObject.optString("type");
        // Both flags stay as ints, so whatever number the JSON carries is kept rather than mapped
        // to a boolean.
        int isCamClosed = dataObject.optInt("isCamClosed");
        int isShareOpen = dataObject.optInt("isShareOpen");

        // Several adjacent arguments are ints or longs, so the order must match the Data
        // constructor exactly. Swapping isCamClosed and isShareOpen would compile and exchange the
        // flags.
        return new PolyvLiveOnSliceControl(EVENT, new Data(ID, autoId, pageId, isCamClosed, isShareOpen, timeStamp, type), roomId);
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceControl{" +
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
         * 涂鸦id
         */
        public final int ID;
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
         * 是否开启屏幕分享
         */
        public final int isShareOpen;
        /**
         * 时间戳
         */
        public final long timeStamp;
        /**
         * 类型
         *
         * @see #TYPE_DELETE
         * @see #TYPE_ALLDELETE
         * @see #TYPE_CLOSECAMERA
         * @see #TYPE_SCREENSHAEE
         * @see #TYPE_SWITCHPAGE
         */
        public final String type;

        /**
         * Stores the values as given; type may be any string, including one outside the listed
         * constants.
         */
        public Data(int ID, long autoId, int pageId, int isCamClosed, int isShareOpen, long timeStamp, String type) {
            this.ID = ID;
            this.autoId = autoId;
            this.pageId = pageId;
            this.isCamClosed = isCamClosed;
            this.isShareOpen = isShareOpen;
            this.timeStamp = timeStamp;
            this.type = type;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ID=" + ID +
                    ", autoId=" + autoId +
                    ", pageId=" + pageId +
                    ", isCamClosed=" + isCamClosed +
                    ", isShareOpen=" + isShareOpen +
                    ", timeStamp=" + timeStamp +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
