/*
 * Four blank-by-default strings that identify an assignment and its course.
 */
package com.norretra.xzap.bean

/** 课后作业详情 */
class FinalPracticeDetailInfo {
    var id: String = ""
    var title: String = ""
    var courseTitle: String = ""
    var description: String = ""
}
