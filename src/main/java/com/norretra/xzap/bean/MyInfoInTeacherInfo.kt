/*
 * A plain holder; isAdmin is numeric, while learningDays is text that may be null.
 */
package com.norretra.xzap.bean

/** 师训中的个人信息 */
class MyInfoInTeacherInfo {
    var isAdmin: Int = 0
    var headimgurl: String? = null
    var userName: String = ""
    var startTime: Long = 0
    var learningDays: String? = null
}
