/*
 * Carries a single user score value behind a plain getter and setter pair.
 */
package com.norretra.xzap.bean;

public class ConsumeScoreInfo {

    private long user_score;

    public long getUser_score() {
        return user_score;
    }

    public void setUser_score(long user_score) {
        this.user_score = user_score;
    }
}
