/*
 * Read-only course info with getters only. haveAudio is text here, whereas SchoolCoursePreview
 * keeps its flag as an Int.
 */
package com.norretra.xzap.bean;

/** 师训课程信息 */
public class TeacherTrainCourseInfo {

    private String courseVideoCoverimgurl;
    private String haveAudio;
    private String title;
    private String introduce;

    public String getCourseVideoCoverimgurl() {
        return courseVideoCoverimgurl;
    }

    public String getHaveAudio() {
        return haveAudio;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }
}
