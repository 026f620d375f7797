/*
 * Models a course's detail page: prices, the user's balance and points as strings, "1"/"0" flags,
 * and nested lists of related courses, comments, notes and soundbites. The class and each nested
 * class implement Serializable, which Java serialization needs for every object it reaches from
 * the outer one. The emptyList defaults are serializable too. A deserialized copy is a separate
 * object, so changing a flag on one copy leaves the other as it was.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 课程详情. The "1"/"0" flags are read both as properties and as isX() calls, and the collect flag
 * is also written through setCollect.
 */
class CourseDetailInfo : Serializable {
    var courseId: String = ""
    var name: String = ""
    var title: String = ""
    var coverImgUrl: String = ""
    var introduce: String = ""
    var newPrice: String = ""
    var buyNewScore: String = ""
    var userMoney: String = ""
    var userScore: String = ""
    var validTime: String = ""
    var haveAudio: String = ""
    var playCount: Long = 0
    var commentCount: Int = 0
    var commentScore: String = ""
    @JvmField var isFree: String = ""
    @JvmField var isPay: String = ""
    @JvmField var isCollect: String = ""
    @JvmField var isScoreExchange: String = ""
    var otherCourseInfo: List<OtherCourse> = emptyList()
    var courseComments: List<CourseComment> = emptyList()
    var courseNotes: List<CourseNote> = emptyList()
    var courseSoundbites: List<CourseSoundbiteDto> = emptyList()

    fun isFree() = isFree
    fun isPay() = isPay
    fun isCollect() = isCollect
    /**
     * Changes the field in place; no other object is told of the change.
     */
    fun setCollect(collect: String) { isCollect = collect }
    fun isScoreExchange() = isScoreExchange

    /**
     * A row that carries only its view type, for entries with no data of their own.
     */
    class MultiItemType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    /**
     * Related courses report item type 10.
     */
    class OtherCourse : MultiItemEntity, Serializable {
        var courseId: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var studyNum: Long = 0
        var newPrice: String = ""
        override fun getItemType() = 10
    }

    /**
     * Comments, notes and soundbites are not list rows and report no item type.
     */
    class CourseComment : Serializable {
        var nickName: String = ""
        var areaName: String = ""
        var headImgUrl: String = ""
        var score: String = ""
        var content: String = ""
    }

    class CourseNote : Serializable {
        var title: String = ""
        var content: String = ""
        var url: String = ""
    }

    class CourseSoundbiteDto : Serializable {
        var soundbite: String = ""
    }
}
