/*
 * Holds the two comment lists of a course. Both element classes inherit every field from Comment
 * and differ only in the item type they report, so one binding routine can fill either kind of
 * row.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程评价列表: the selected (精彩) comments and the default (全部) ones, which carry the same fields.
 */
class CourseCommentListInfo {
    var selected: List<Selected> = emptyList()
    var default: List<Default> = emptyList()

    class MultiItemType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    /**
     * Each subclass reports a fixed type: 4 for Selected and 2 for Default.
     */
    abstract class Comment : MultiItemEntity {
        var id: String = ""
        var nickName: String = ""
        var headImgUrl: String = ""
        var clazz: String = ""
        /**
         * Defaults to "0" rather than empty, so a response without a score still reads as zero.
         */
        var score: String = "0"
        var comment: String = ""
        var createTime: String = ""
        var commentCount: String = ""
        var praiseCount: Int = 0
        @JvmField var isPraise: String = ""
        var subCourseComments: List<SubCourseComment> = emptyList()

        fun setPraise(praise: String) { isPraise = praise }
    }

    class Selected : Comment() {
        override fun getItemType() = 4
    }

    class Default : Comment() {
        override fun getItemType() = 2
    }

    class SubCourseComment {
        var nickName: String? = null
        var comment: String = ""
    }
}
