package com.norretra.xzap.bean

/** 课件详情; isConsumeScore 1 已兑换 0 未兑换, buyNewScore 0 为免费 */
class GetCoursewareDetailProtocal {
    var contentTitle: String = ""
    var coverimgurl2: String? = null
    var createTime: Long = 0
    var downNum: Int = 0
    var buyNewScore: Int = 0
    var isConsumeScore: Int = 0
}
