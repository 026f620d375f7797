/*
 * Wraps a list of private list entries, each a bean of public fields that also reports an item
 * type for a multi-item adapter.
 */
package com.norretra.xzap.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PrivateListProtocal {

    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {

        public String content;
        public String courseType;
        public long createTime;
        public String id;
        public String isFree;
        public String isRead;
        public String isValid;
        public String objectId;
        public String title;
        public String type;
        public String url;

        /**
         * Returns 0 for every entry, so all entries share one view type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
