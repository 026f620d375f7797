/*
 * Holds the courses the user has bought, the courses on offer, and contact details. Bought courses
 * report TYPE_BUY and offered ones TYPE_UNBUY, so both can sit in one multi-type list.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 管理学院课程体系: the user's bought gear courses, the ones on offer, and the contact to consult.
 */
class GearListInfo {
    var userGearCourse: List<UserGearCourse> = emptyList()
    var gearCourses: List<GearCourse> = emptyList()
    var teacherTel: String = ""
    var teacherWeChat: String = ""
    var supportImg: String = ""

    /**
     * Carries only a type, such as TYPE_VIEW, which neither data class reports. Changing a
     * constant here changes the item type of every class that uses it.
     */
    class GearType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type

        companion object {
            const val TYPE_VIEW = 1
            const val TYPE_BUY = 2
            const val TYPE_UNBUY = 3
        }
    }

    class UserGearCourse : MultiItemEntity {
        var id: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var chapterSize: String = ""
        /**
         * videoTime is an Int, while chapterSize is a string.
         */
        var videoTime: Int = 0
        var percent: Double = 0.0
        override fun getItemType() = GearType.TYPE_BUY
    }

    class GearCourse : MultiItemEntity {
        var id: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var chapterSize: String = ""
        /**
         * Only offered courses carry studyNum, also as a string.
         */
        var studyNum: String = ""
        var videoTime: Int = 0
        override fun getItemType() = GearType.TYPE_UNBUY
    }
}
