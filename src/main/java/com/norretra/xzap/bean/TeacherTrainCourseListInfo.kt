/*
 * Holds two course lists for one multi-type list screen. Each user course reports view type 4 and
 * each training course type 6. trainCourseItemType lets a caller add rows of any other view type
 * that carry no data.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 师训课程列表: the user's recent courses (type 4 rows) and the plate's training courses (type 6 rows).
 */
class TeacherTrainCourseListInfo {
    var coverimgurl: String? = null
    var userCourseList: List<UserTeacherTrainCourse> = emptyList()
    var teacherTrainingCourseList: List<TeacherTrainingCourse> = emptyList()

    /**
     * A row holding only the view type its caller chose, with no course data.
     */
    class trainCourseItemType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class UserTeacherTrainCourse : MultiItemEntity {
        var id: String = ""
        var title: String = ""
        var coverimgurl: String = ""
        var keywords: String? = null
        /**
         * The progress is text defaulting to "0", not a numeric share.
         */
        var percent: String = "0"
        var videoTime: Long = 0
        var chapterSize: String = ""
        override fun getItemType() = 4
    }

    class TeacherTrainingCourse : MultiItemEntity {
        var id: String = ""
        var title: String = ""
        var coverimgurl: String = ""
        var keywords: String? = null
        var videoTime: Long = 0
        var chapterSize: String = ""
        var studyNum: String = ""
        override fun getItemType() = 6
    }
}
