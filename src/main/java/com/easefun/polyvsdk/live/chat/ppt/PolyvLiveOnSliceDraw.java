/*
 * Converts an "onSliceDraw" JSON message into an object with the event name, the room id and a
 * Data record describing one drawing. The record holds the ids, client size, pen color, font, text
 * content, page, pen size, timestamp, type and the list of points. jsonToObject reads the
 * top-level keys, then the nested data object, and builds one Point per element of the points
 * array in array order. Unlike the other slice events, data is not final, so a caller may replace
 * it after parsing.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.json.LiveEventListener;
import util.json.ChannelRestrictInfo;

/**
 * 由{@link #EVENT}的值"onSliceDraw"确定是PPT涂鸦事件实体
 * <p>
 * PPT涂鸦事件
 */
public class PolyvLiveOnSliceDraw extends PolyvLiveOnSliceParent {

    /**
     * 事件值
     */
    public static final String THE_EVENT = "onSliceDraw";

    /**
     * 涂鸦事件内容
     */
    public Data data;
    /**
     * 直播间号
     */
    public final String roomId;

    /**
     * Sets the inherited EVENT field along with data and roomId.
     */
    public PolyvLiveOnSliceDraw(String EVENT, Data data, String roomId) {
        this.EVENT = EVENT;
        this.data = data;
        this.roomId = roomId;
    }

    /**
     * json格式的字符串转成对象
     */
    public static PolyvLiveOnSliceDraw jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        // EVENT is kept as received and is not compared with THE_EVENT.
        String EVENT = jsonObject.optString("EVENT");
        String roomId = jsonObject.optString("roomId");
        ChannelRestrictInfo dataObject = jsonObject.optObject("data");
        int ID = dataObject.optInt("ID");
        long autoId = dataObject.optLong("autoId");

        // The client height and width are stored alongside the drawing; the parser does no scaling
        // with them.
        int clientHeight = dataObject.optInt("clientHeight");
        int clientWidth = dataObject.optInt("clientWidth");

        String color = dataObject.optString("color");
        String content = dataObject.optString("content");
        String font = dataObject.optString("font");
        int pageId = dataObject.optInt("pageId");
        // Points are appended in array order; an empty array yields an empty, non-null list.
        List<Point> points = new ArrayList<>();
        LiveEventListener pointsArray = dataObject.optArray("points");
        for (int i = 0; i < pointsArray.length(); i++) {
            // Each element supplies one integer x and one integer y.
            ChannelRestrictInfo object = pointsArray.getObject(i);
            int x = object.optInt("x");
            int y = object.optInt("y");
            points.add(new Point(x, y));
        }
        // pointscount is taken as sent and is not compared with points.size(), so the two can
        // differ.
        int pointscount = dataObject.optInt("pointscount");
        int size = dataObject.optInt("size");
        long timeStamp = dataObject.optLong("timeStamp");
        String type = dataObject.optString("type");
        // The argument order must match the Data constructor; several neighbouring parameters
        // share a type and would compile if swapped.
        Data data = new Data(ID, autoId, clientHeight, clientWidth, color, content, font, pageId, points, pointscount, size, timeStamp, type);
        return new PolyvLiveOnSliceDraw(EVENT, data, roomId);
    }

    @Override
    public String toString() {
        return "PolyvLiveOnSliceDraw{" +
                "EVENT='" + EVENT + '\'' +
                ", data=" + data +
                ", roomId='" + roomId + '\'' +
                '}';
    }

    /**
     * 涂鸦事件内容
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
         * 客户端的高度
         */
        public final int clientHeight;
        /**
         * 客户端的宽度
         */
        public final int clientWidth;
        /**
         * 画笔颜色
         */
        public final String color;
        /**
         * 画笔显示的文字内容
         */
        public final String content;
        /**
         * 画笔的字体
         */
        public final String font;
        /**
         * 页码
         */
        public final int pageId;
        /**
         * 画点的所有坐标位置
         */
        public final List<Point> points;
        /**
         * 画点的个数
         */
        public final int pointscount;
        /**
         * 画点的大小
         */
        public final int size;
        /**
         * 时间戳
         */
        public final long timeStamp;
        /**
         * 类型
         */
        public final String type;

        /**
         * Keeps the given list reference rather than making a copy.
         */
        public Data(int ID, long autoId, int clientHeight, int clientWidth, String color, String content, String font, int pageId, List<Point> points, int pointscount, int size, long timeStamp, String type) {
            this.ID = ID;
            this.autoId = autoId;
            this.clientHeight = clientHeight;
            this.clientWidth = clientWidth;
            this.color = color;
            this.content = content;
            this.font = font;
            this.pageId = pageId;
            this.points = points;
            this.pointscount = pointscount;
            this.size = size;
            this.timeStamp = timeStamp;
            this.type = type;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ID=" + ID +
                    ", autoId=" + autoId +
                    ", clientHeight=" + clientHeight +
                    ", clientWidth=" + clientWidth +
                    ", color='" + color + '\'' +
                    ", content='" + content + '\'' +
                    ", font='" + font + '\'' +
                    ", pageId=" + pageId +
                    ", points=" + points +
                    ", pointscount=" + pointscount +
                    ", size=" + size +
                    ", timeStamp=" + timeStamp +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /**
     * 画点的位置（坐标）
     */
    public static class Point implements Serializable {
        /**
         * 点的x坐标
         */
        public final int x;
        /**
         * 点的y坐标
         */
        public final int y;

        /**
         * Stores the coordinates as given, and the object cannot change after construction.
         */
        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }
}
