/*
 * Most fields are public and read directly. Only isPay is private, exposed through isPay(), which
 * returns the raw int.
 */
package com.norretra.xzap.bean;

/** 师训详情: 咨询方式与师训信息 */
public class TeacherTrainDetailInfo {

    public String teacherTel;
    public String teacherWeChat;
    public TeacherTrainingList teacherTrainingList;

    public static class TeacherTrainingList {
        public String id;
        public String propagandaImgurl;
        public String contacts;
        public int completeType;
        private int isPay;

        public int isPay() {
            return isPay;
        }
    }
}
