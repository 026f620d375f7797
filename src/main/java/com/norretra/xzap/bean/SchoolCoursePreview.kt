/*
 * Preview data for a course. The preview list starts as an empty ArrayList, so it can be iterated
 * at once, even before the data is filled in.
 */
package com.norretra.xzap.bean

/**
 * 课程预览: 封面、是否有音频(0 无)与预览条目; 条目 type 1 文章 2 问卷 3 邮件
 */
class SchoolCoursePreview {
    var courseVideoCoverimgurl: String = ""
    var courseVideoCoverTitle: String = ""
    var haveAudio: Int = 0
    var coursePreviewList: List<CoursePreview> = ArrayList()

    class CoursePreview {
        var id: String? = null
        var type: Int = 0
        var title: String? = null
        var contentUrl: String? = null
        var surveyUrl: String? = null
        var templateImgurl: String? = null
        var templateName: String? = null
    }
}
