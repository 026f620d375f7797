/*
 * Groups the points tasks into nine fields that all share one Task type. Each Task carries a
 * score, a course type, a newest course id and one status int for every kind of task, so any Task
 * exposes all of those statuses. Getters return the fields as they are, with no defaults.
 */
package com.norretra.xzap.bean;

/** 积分任务: 每项任务的积分、完成状态(1 已完成)与最新课程 */
public class GetIntegralInfo {

    /**
     * Java leaves an omitted object field null, so each outer getter may return null and callers
     * must check it before reading a Task.
     */
    private Task userScore;
    private Task courseOrArticle;
    private Task practice;
    private Task selfTest;
    private Task completeData;
    private Task invite;
    private Task inviteUser;
    private Task expCard;
    private Task vip;

    public Task getUserScore() { return userScore; }
    public Task getCourseOrArticle() { return courseOrArticle; }
    public Task getPractice() { return practice; }
    public Task getSelfTest() { return selfTest; }
    public Task getCompleteData() { return completeData; }
    public Task getInvite() { return invite; }
    public Task getInviteUser() { return inviteUser; }
    public Task getExpCard() { return expCard; }
    public Task getVip() { return vip; }

    /**
     * One class serves all nine tasks, so a Task carries status fields that belong to other tasks.
     */
    public static class Task {
        private String score;
        private String courseType;
        /**
         * A boxed Integer, so it stays null when no course is given. Unboxing a null here into an
         * int throws NullPointerException.
         */
        private Integer newestCourseId;
        /**
         * Primitive ints read 0 when absent, which cannot be told apart from an explicit 0.
         */
        private int courseOrArticleStatus;
        private int practiceStatus;
        private int selfTestStatus;
        private int dataStatus;
        private int inviteStatus;
        private int inviteUserStatus;
        private int expCardStatus;
        private int vipStatus;

        public String getScore() { return score; }
        public String getCourseType() { return courseType; }
        public Integer getNewestCourseId() { return newestCourseId; }
        public int getCourseOrArticleStatus() { return courseOrArticleStatus; }
        public int getPracticeStatus() { return practiceStatus; }
        public int getSelfTestStatus() { return selfTestStatus; }
        public int getDataStatus() { return dataStatus; }
        public int getInviteStatus() { return inviteStatus; }
        public int getInviteUserStatus() { return inviteUserStatus; }
        public int getExpCardStatus() { return expCardStatus; }
        public int getVipStatus() { return vipStatus; }
    }
}
