/*
 * Holds one collected course record as public fields with no behaviour.
 */
package com.norretra.xzap.bean;

public class CourseCollectListInfo {

    public String channel_type;
    public String collect_id;
    public String coverimgurl;
    public long create_time;
    public String headimgurl;
    public String hits;
    public String id;
    /**
     * is_collect, is_free and the other is_ flags are Strings, so callers compare text rather than
     * booleans or ints.
     */
    public String is_collect;
    public String is_contain_audio;
    public String is_free;
    public String is_hits;
    public int learners;
    public String lecturerImg;
    public String lecturer_id;
    public String level;
    public String name;
    public long play_length;
    public String title;
    public String url;
}
