/*
 * Wraps a list of collected entries, each a flat bean of public fields with no logic that callers
 * read and write directly.
 */
package com.norretra.xzap.bean;

import java.util.List;

public class CollectListInfos {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * browse and studyNum are boxed Long, so they stay null when unset, unlike the primitive
         * long fields such as playLength that default to 0.
         */
        public Long browse;
        public int channelType;
        public String collectId;
        public String contentId;
        public String courseId;
        public String courseType;
        public String coverIntroduce;
        public String coverimgurl;
        public String coverimgurl2;
        public String name;
        public String newPrice;
        public String period;
        public long playLength;
        public long publishTime;
        public Long studyNum;
        public String title;
        public String typeName;
        public String url;
        public long videoLength;
        public String videoSize;


    }
}
