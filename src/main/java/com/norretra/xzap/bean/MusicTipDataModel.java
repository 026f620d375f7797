/*
 * Carries the playing audio's cover, titles, course id and type. Only the title can be read or
 * changed afterwards; the other values stay as the constructor set them.
 */
package com.norretra.xzap.bean;

/** 正在播放的音频提示, 经 EventBus 发出 */
public class MusicTipDataModel {

    private Object cover;
    private String title;
    private String subtitle;
    private String courseId;
    private String type;

    public MusicTipDataModel(Object cover, String title, String subtitle, String courseId, String type) {
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
        this.courseId = courseId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
