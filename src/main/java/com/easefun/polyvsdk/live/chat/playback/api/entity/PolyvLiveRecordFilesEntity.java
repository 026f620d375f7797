/*
 * Parses a paged list of recorded files from an API response into a Serializable tree. The outer
 * object holds code, status and message, Data holds the paging numbers, and each Content holds one
 * recorded file. jsonToObject first checks status and throws an Exception when it is not
 * "success", so any object it returns has that status. It then walks data.contents in array order,
 * building one Content per element. Each Content's channelSessionId is cleared unless liveType is
 * empty, "null" or "ppt". page is the only mutable field and is not filled from JSON.
 */
package com.easefun.polyvsdk.live.chat.playback.api.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.json.LiveEventListener;
import util.json.ChannelRestrictInfo;

/**
 * 从接口获取到的录播文件实体
 */
public class PolyvLiveRecordFilesEntity implements Serializable {

    /**
     * Only this exact string counts as success; the comparison is case-sensitive.
     */
    private static final String STATUS_SUCCESS = "success";
    /**
     * 状态码
     */
    public final int code;
    /**
     * {@link #STATUS_SUCCESS} 表示成功
     */
    public final String status;
    /**
     * 失败时的错误信息
     */
    public final String message;
    /**
     * 录播文件的详细信息
     */
    public final Data data;
    /**
     * 将要获取的是哪一页的数据
     */
    public int page = 1;

    /**
     * Stores the values as given. On the jsonToObject path this runs only after the success check
     * has passed.
     */
    public PolyvLiveRecordFilesEntity(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Signals a failed response by throwing, not by returning an entity with an error code.
     * Callers must catch Exception to read the server message.
     */
    public static PolyvLiveRecordFilesEntity jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        int code = jsonObject.optInt("code");
        String status = jsonObject.optString("status");
        String message = jsonObject.optString("message");
        // The exception text prefers the server message. For example, status "error" with an empty
        // message and code 400 throws "code is 400".
        if (!STATUS_SUCCESS.equals(status)) {
            if (!TextUtils.isEmpty(message)) {
                throw new Exception(message);
            } else {
                throw new Exception("code is " + code);
            }
        }

        // The paging values and contents come from the nested data object, not from the top level.
        ChannelRestrictInfo dataObject = jsonObject.optObject("data");
        int pageNumber = dataObject.optInt("pageNumber");
        int totalItems = dataObject.optInt("totalItems");
        // Filled in the array's order; an empty array leaves this list empty but not null.
        List<Content> contents = new ArrayList<>();
        LiveEventListener contentsArray = dataObject.optArray("contents");
        for (int i = 0; i < contentsArray.length(); i++) {
            ChannelRestrictInfo contentObject = contentsArray.optObject(i);
            String videoId = contentObject.optString("videoId");
            String videoPoolId = contentObject.optString("videoPoolId");
            String userId = contentObject.optString("userId");
            long channelId = contentObject.optLong("channelId");
            String title = contentObject.optString("title");
            String firstImage = contentObject.optString("firstImage");
            String duration = contentObject.optString("duration");
            String myBr = contentObject.optString("myBr");
            String qid = contentObject.optString("qid");
            int seed = contentObject.optInt("seed");
            int ordertime = contentObject.optInt("ordertime");
            long createdTime = contentObject.optLong("createdTime");
            long lastModified = contentObject.optLong("lastModified");
            String asDefault = contentObject.optString("asDefault");
            String url = contentObject.optString("url");
            String channelSessionId = contentObject.optString("channelSessionId");
            // The empty string and the literal "null" both mean no session id.
            if ("null".equals(channelSessionId) || channelSessionId.equals("")) {
                channelSessionId = null;
            }
            String mergeInfo = contentObject.optString("mergeInfo");
            // Named status2 so it does not clash with the top-level status; it holds the per-file
            // generation status.
            String status2 = contentObject.optString("status");
            String fileUrl = contentObject.optString("fileUrl");
            String fileId = contentObject.optString("fileId");

            String liveType = contentObject.optString("liveType");
            // The session id survives only when liveType is "", "null" or "ppt". For example, a
            // liveType of "alone" sets it to null even if the JSON carried a value.
            if (!"null".equals(liveType) && !"".equals(liveType) && !"ppt".equals(liveType)) {//只有 liveType 为空或为 ppt 时保留 channelSessionId
                channelSessionId = null;
            }

            contents.add(new Content(videoId, videoPoolId, userId, channelId, title, firstImage, duration, myBr, qid, seed, ordertime, createdTime, lastModified, asDefault, url, channelSessionId, mergeInfo, status2, fileUrl, fileId));
        }
        int endRow = dataObject.optInt("endRow");
        int startRow = dataObject.optInt("startRow");
        boolean firstPage = dataObject.optBoolean("firstPage");
        boolean lastPage = dataObject.optBoolean("lastPage");
        int nextPageNumber = dataObject.optInt("nextPageNumber");
        int prePageNumber = dataObject.optInt("prePageNumber");
        int totalPages = dataObject.optInt("totalPages");
        int offset = dataObject.optInt("offset");
        int limit = dataObject.optInt("limit");
        // The constructor takes limit before offset, the reverse of the order in which they are
        // read above. Both are ints, so swapping them would compile and silently exchange the
        // values.
        Data data = new Data(pageNumber, totalItems, contents, endRow, startRow, firstPage, lastPage, nextPageNumber, prePageNumber, totalPages, limit, offset);

        // message is kept even on success, so it may hold whatever text the server sent.
        return new PolyvLiveRecordFilesEntity(code, status, message, data);
    }

    /**
     * page reflects the caller's value at the time of printing, not anything in the response.
     */
    @Override
    public String toString() {
        return "PolyvLiveRecordFilesEntity{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", page=" + page +
                '}';
    }

    /**
     * 录播文件的详细信息
     */
    public static class Data implements Serializable {
        public static final int DEFAULT_PAGE_NUMBER = 12;

        /**
         * 页码
         */
        public final int pageNumber;
        /**
         * 总记录条数
         */
        public final int totalItems;
        /**
         * 录播文件的列表
         */
        public final List<Content> contents;
        /**
         * 当前页的末尾索引
         */
        public final int endRow;
        /**
         * 当前页的开始索引
         */
        public final int startRow;
        /**
         * 是否是首页
         */
        public final boolean firstPage;
        /**
         * 是否是尾页
         */
        public final boolean lastPage;
        /**
         * 下一页码
         */
        public final int nextPageNumber;
        /**
         * 上一页码
         */
        public final int prePageNumber;
        /**
         * 总页数
         */
        public final int totalPages;
        /**
         * Private, so it can be read only through toString.
         */
        private final int offset;
        /**
         * 显示的数量
         */
        public final int limit;

        /**
         * The last two parameters are limit then offset. A call site that swaps them still
         * compiles and stores the wrong values.
         */
        public Data(int pageNumber, int totalItems, List<Content> contents, int endRow, int startRow, boolean firstPage, boolean lastPage, int nextPageNumber, int prePageNumber, int totalPages, int limit, int offset) {
            this.pageNumber = pageNumber;
            this.totalItems = totalItems;
            this.contents = contents;
            this.endRow = endRow;
            this.startRow = startRow;
            this.firstPage = firstPage;
            this.lastPage = lastPage;
            this.nextPageNumber = nextPageNumber;
            this.prePageNumber = prePageNumber;
            this.totalPages = totalPages;
            this.limit = limit;
            this.offset = offset;
        }

        /**
         * Each element of contents is printed through Content.toString.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "pageNumber=" + pageNumber +
                    ", totalItems=" + totalItems +
                    ", contents=" + contents +
                    ", endRow=" + endRow +
                    ", startRow=" + startRow +
                    ", firstPage=" + firstPage +
                    ", lastPage=" + lastPage +
                    ", nextPageNumber=" + nextPageNumber +
                    ", prePageNumber=" + prePageNumber +
                    ", totalPages=" + totalPages +
                    ", limit=" + limit +
                    ", offset=" + offset +
                    '}';
        }
    }

    /**
     * 录播文件列表的内容项
     */
    public static class Content implements Serializable {
        /**
         * 录播 id
         */
        public final String videoId;
        /**
         * 视频池id
         */
        public final String videoPoolId;
        /**
         * 主播id
         */
        public final String userId;
        /**
         * 直播间号
         */
        public final long channelId;
        /**
         * 录播文件的名称
         */
        public final String title;
        /**
         * 录播文件的封面图
         */
        public final String firstImage;
        /**
         * 录播文件的时长
         */
        public final String duration;
        /**
         * 码率
         */
        public final String myBr;
        /**
         * qid and seed are copied verbatim from the JSON keys of the same names.
         */
        public final String qid;
        public final int seed;
        /**
         * 录播文件的排序
         */
        public final int ordertime;
        /**
         * 录播文件生成的时间，时间戳
         */
        public final long createdTime;
        /**
         * 录播文件最后修改的时间，时间戳
         */
        public final long lastModified;
        /**
         * 是否为默认
         */
        public final String asDefault;
        /**
         * 播放地址
         */
        public final String url;
        /**
         * liveType 为空或为 ppt 时有效，否则为 null
         */
        public final String channelSessionId;
        /**
         * Kept as the raw string; the parser does not look inside it.
         */
        public final String mergeInfo;
        /**
         * 录播生成状态
         */
        public final String status;
        /**
         * 文件url
         */
        public final String fileUrl;
        /**
         * 文件 id
         */
        public final String fileId;

        /**
         * Stores the values as given; jsonToObject has already applied the liveType filter to
         * channelSessionId.
         */
        public Content(String videoId, String videoPoolId, String userId, long channelId, String title, String firstImage, String duration, String myBr, String qid, int seed, int ordertime, long createdTime, long lastModified, String asDefault, String url, String channelSessionId, String mergeInfo, String status, String fileUrl, String fileId) {
            this.videoId = videoId;
            this.videoPoolId = videoPoolId;
            this.userId = userId;
            this.channelId = channelId;
            this.title = title;
            this.firstImage = firstImage;
            this.duration = duration;
            this.myBr = myBr;
            this.qid = qid;
            this.seed = seed;
            this.ordertime = ordertime;
            this.createdTime = createdTime;
            this.lastModified = lastModified;
            this.asDefault = asDefault;
            this.url = url;
            this.channelSessionId = channelSessionId;
            this.mergeInfo = mergeInfo;
            this.status = status;
            this.fileUrl = fileUrl;
            this.fileId = fileId;
        }

        /**
         * Prints channelSessionId as 'null' when the liveType filter cleared it.
         */
        @Override
        public String toString() {
            return "Content{" +
                    "videoId='" + videoId + '\'' +
                    ", videoPoolId='" + videoPoolId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", channelId=" + channelId +
                    ", title='" + title + '\'' +
                    ", firstImage='" + firstImage + '\'' +
                    ", duration='" + duration + '\'' +
                    ", myBr='" + myBr + '\'' +
                    ", qid='" + qid + '\'' +
                    ", seed=" + seed +
                    ", ordertime=" + ordertime +
                    ", createdTime=" + createdTime +
                    ", lastModified=" + lastModified +
                    ", asDefault='" + asDefault + '\'' +
                    ", url='" + url + '\'' +
                    ", channelSessionId='" + channelSessionId + '\'' +
                    ", mergeInfo='" + mergeInfo + '\'' +
                    ", status='" + status + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileId='" + fileId + '\'' +
                    '}';
        }
    }
}
