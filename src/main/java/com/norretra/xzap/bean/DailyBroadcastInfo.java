/*
 * A broadcast episode whose fields are all strings, including its times, lengths, view count and
 * the two flags. Accessors follow getX, except for the flags, which are read through is_hits() and
 * is_collect() and written through set_hits and set_collect. Those two setters are the only ones
 * the class offers.
 */
package com.norretra.xzap.bean;

/**
 * 每日播报: one broadcast episode; is_hits and is_collect are "1"/"0" flags.
 */
public class DailyBroadcastInfo {

    /**
     * Java fields carry no defaults, so any value the response omits stays null.
     */
    private String id;
    private String title;
    private String period;
    private String url;
    private String publish_time;
    private String play_length;
    private String browse;
    private String manuscriptUrl;
    private String is_hits;
    private String is_collect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public String getUrl() {
        return url;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getPlay_length() {
        return play_length;
    }

    public String getBrowse() {
        return browse;
    }

    public String getManuscriptUrl() {
        return manuscriptUrl;
    }

    /**
     * Returns the String flag, not a boolean, so callers compare it as text.
     */
    public String is_hits() {
        return is_hits;
    }

    public String is_collect() {
        return is_collect;
    }

    /**
     * Changes only this object's flag.
     */
    public void set_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void set_hits(String is_hits) {
        this.is_hits = is_hits;
    }
}
