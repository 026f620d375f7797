package com.norretra.xzap.bean

/**
 * 我的学习: a course the user studies, with the share of it done (0..1).
 */
class MyStudyInfo {
    var id: String = ""
    var courseType: String = ""
    var title: String = ""
    var name: String = ""
    var coverimgurl: String = ""
    var coverIntroduce: String = ""
    var studyNum: Long = 0
    var percent: Double = 0.0
}
