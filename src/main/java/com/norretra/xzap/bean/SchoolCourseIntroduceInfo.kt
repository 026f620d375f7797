package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程介绍 of a business-school plate: its detail and chapters, and the teacher to consult.
 */
class SchoolCourseIntroduceInfo {
    var plateCourseDetail: PlateCourseDetail = PlateCourseDetail()
    var teacherTel: String = ""
    var teacherWeChat: String = ""

    class PlateCourseDetail {
        var plateId: String = ""
        var period: String = ""
        var name: String = ""
        var title: String = ""
        var coverIntroduce: String = ""
        var classSize: String = ""
        var videoUrl: String = ""
        var videoCoverImgUrl: String = ""
        var crowdImgUrl: String = ""
        var summaryImgUrl: String = ""
        var recommendImgUrl: String = ""
        var expectedImgUrl: String = ""
        var processImgurl: String = ""
        var realNameStatue: String = ""
        var addWxCode: String = ""
        var courseChapterList: List<CourseChapter> = emptyList()
    }

    /** A chapter row (type 0) that expands to its videos (type 1); the members BRVAH's expandable items offer. */
    class CourseChapter : AbstractExpandableItem<SchoolCourseIntroduceInfo.SupportCourseVideoDto>(), MultiItemEntity {
        var title: String = ""
        var supportCourseVideoDto: List<SupportCourseVideoDto> = emptyList()
        override fun getItemType() = 0
    }

    class SupportCourseVideoDto : MultiItemEntity {
        var directory: String = ""
        override fun getItemType() = 1
    }
}
