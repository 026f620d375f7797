/*
 * Holds the public fields of one shared activity entry and reports a fixed item type so it can sit
 * in a multi-item list adapter.
 */
package com.norretra.xzap.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActiveShareInfo implements MultiItemEntity {

    public String address;
    public String content;
    public String id;
    public String introduce;
    public String source;
    public int status;
    public String title;
    public String url;
    public String coverimgurl;
    public long startTime;
    public long endTime;

    /**
     * Always returns 0, so every instance maps to the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

}
