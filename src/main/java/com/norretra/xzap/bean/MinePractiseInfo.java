/*
 * Holds one practice answer read-only. It has private fields, getters and no setters or
 * constructor arguments, so its values can only be set from inside the class or by reflection.
 * Callers get text flags and text times, and numeric counts.
 */
package com.norretra.xzap.bean;

/**
 * 我的练习: one of the user's practice answers; status "0" draft, "1" submitted, "2" reviewed.
 */
public class MinePractiseInfo {

    private String practiceId;
    private String courseId;
    private String courseTitle;
    private String lecturerName;
    private String title;
    private String content;
    private String status;
    private String isComment;
    private String url;
    private String createTime;
    /**
     * The praise and comment counts are int, while browseCount below is long.
     */
    private int praiseCount;
    private int commentCount;
    private long browseCount;

    public String getPracticeId() {
        return practiceId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Named like a boolean test, yet it returns the raw text flag, so callers compare it with a
     * string.
     */
    public String isComment() {
        return isComment;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getBrowseCount() {
        return browseCount;
    }
}
