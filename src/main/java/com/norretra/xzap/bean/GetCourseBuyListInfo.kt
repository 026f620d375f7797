package com.norretra.xzap.bean

/**
 * 购买记录: a course the user has bought; videoLength in seconds, videoSize the number of lessons.
 */
class GetCourseBuyListInfo {
    var courseId: String = ""
    var courseType: String = ""
    var title: String = ""
    var name: String = ""
    var coverimgurl2: String = ""
    var coverIntroduce: String = ""
    var newPrice: String = ""
    var studyNum: Long = 0
    var videoLength: Long = 0
    var videoSize: String = ""
}
