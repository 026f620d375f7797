package com.norretra.xzap.bean;

/** 师训课程信息 */
public class TeacherTrainCourseInfo {

    private String courseVideoCoverimgurl;
    private String haveAudio;

    public String getCourseVideoCoverimgurl() {
        return courseVideoCoverimgurl;
    }

    public String getHaveAudio() {
        return haveAudio;
    }
}
