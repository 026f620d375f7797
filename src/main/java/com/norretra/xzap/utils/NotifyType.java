/*
 * Integer codes for notification categories, plus a lookup from each code to its Chinese display
 * label. Codes 0 to 9, 12 and 13 are defined.
 */
package com.norretra.xzap.utils;

/**
 * 自定义的数据类型
 */

public class NotifyType {
    public static final int TYPE_PRIZE = 0;
    public static final int TYPE_COURSE = 1;
    public static final int TYPE_LIVE = 2;
    public static final int TYPE_UPGRADE = 3;
    public static final int TYPE_ACTIVITY = 4;
    public static final int TYPE_POINTS_REWARD = 5;
    public static final int TYPE_SURVEY = 6;
    public static final int TYPE_WAIVE = 7;
    public static final int TYPE_OTHER = 8;
    public static final int TYPE_POINTS_BUY = 9;
    public static final int TYPE_POINTS_GET = 12;
    public static final int TYPE_POINTS_USE = 13;
    
    /**
     * A code with no matching case, such as 10, 11 or a negative value, returns an empty string
     * because there is no default branch. Every case breaks, so exactly one label is assigned.
     */
    public static String getTypeName(int notifyType) {
        String typeName = "";
        switch (notifyType) {
            case TYPE_PRIZE:
                typeName = "中奖通知";
                break;
            case TYPE_COURSE:
                typeName = "课程通知";
                break;
            case TYPE_LIVE:
                typeName = "直播通知";
                break;
            case TYPE_UPGRADE:
                typeName = "升级通知";
                break;
            case TYPE_ACTIVITY:
                typeName = "活动通知";
                break;
            case TYPE_POINTS_REWARD:
                typeName = "积分奖励";
                break;
            case TYPE_SURVEY:
                typeName = "问卷调查";
                break;
            case TYPE_WAIVE:
                typeName = "放假通知";
                break;
            case TYPE_OTHER:
                typeName = "其他通知";
                break;
            case TYPE_POINTS_BUY:
                typeName = "购买积分";
                break;
            case TYPE_POINTS_GET:
                typeName = "获取积分";
                break;
            case TYPE_POINTS_USE:
                typeName = "积分消耗";
                break;
        }
        return typeName;
    }
}
