/*
 * Holds one course's videos, chapter image sets and self-test questions. Videos report item type 2
 * and image sets type 3, so both can go straight into one multi-type list, while self-test
 * questions are not list rows. isComplete is an Int that reads 0 when absent.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程音视频列表: the videos, the chapter PPT images and the self-test questions of a course.
 */
class CourseAudioListInfo {
    var courseVideos: List<CourseVideo> = emptyList()
    var courseChapterImages: List<CourseChapterImage> = emptyList()
    var selfTests: List<selfTestsList> = emptyList()
    var isComplete: Int = 0

    /**
     * A row that carries only its view type, for list entries with no data of their own.
     */
    class MultiItemType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class CourseVideo : MultiItemEntity {
        var id: String = ""
        var type: String = ""
        var displayOrder: String = ""
        var directory: String = ""
        var videoUrl: String = ""
        var iCanPlay: String = ""
        @JvmField var isFree: String = ""
        fun isFree() = isFree
        override fun getItemType() = 2
    }

    class CourseChapterImage : MultiItemEntity {
        var courseImageList: List<CourseImageList> = emptyList()
        override fun getItemType() = 3
    }

    class CourseImageList {
        var imageUrl: String = ""
    }

    class selfTestsList {
        var testId: String = ""
        var title: String = ""
        var testScore: String = ""
        var rightAnswerId: String = ""
        /**
         * Nullable, unlike the other strings here, which default to empty.
         */
        var userChooseAnswerId: String? = null
        var testAnswers: List<TestAnswer> = emptyList()
    }

    class TestAnswer {
        var id: String = ""
        var content: String = ""
        var percent: Double = 0.0
        var isRight: String = ""
    }
}
