/*
 * Holds a course's practice question and the answers users gave to it. MultiItemType provides rows
 * that carry only a view type.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程练习: the course's practice question and the users' answers to it.
 */
class CourseNoteInfo {
    /**
     * Nullable with no default object, unlike the list below, so read it with a null check.
     */
    var coursePractice: CoursePractice? = null
    var courseUserPracticeList: List<CourseUserPracticeList> = emptyList()

    class MultiItemType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class CoursePractice {
        var id: String = ""
        var title: String = ""
        var content: String = ""
        var lecturerName: String = ""
        var practiceStatus: String = ""
    }

    class CourseUserPracticeList {
        var id: String = ""
        var title: String = ""
        var content: String = ""
        var nickName: String = ""
        var headImgUrl: String = ""
        /**
         * Defaults to "0" rather than empty, so a missing score still reads as zero.
         */
        var score: String = "0"
        var commentCount: String = ""
        var url: String = ""
    }
}
