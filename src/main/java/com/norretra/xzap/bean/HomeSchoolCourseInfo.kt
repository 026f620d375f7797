/*
 * Holds the business-school home data: plates the user owns with their bought courses, plates on
 * sale with their courses, two display flags and a support image. Plates are not list rows
 * themselves, but their courses are: bought courses report type 3 and courses on sale type 4.
 * HomeMultiItem supplies rows that have no data.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 商学院首页: the user's own plates with their bought courses, and the plates on offer.
 */
class HomeSchoolCourseInfo {
    var userPlate: List<UserPlate> = emptyList()
    var plateLists: List<PlateLists> = emptyList()
    /**
     * isShow and isSuperVip are strings rather than booleans, so they are compared as text.
     */
    var isShow: String = ""
    var isSuperVip: String = ""
    var supportImg: String = ""

    class HomeMultiItem(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class UserPlate {
        var plateName: String = ""
        var courses: List<BuyCourses> = emptyList()
    }

    /**
     * A plate on sale carries its price, period and start date as strings, and a classId beside
     * its own id.
     */
    class PlateLists {
        var id: String = ""
        var period: String = ""
        var plateName: String = ""
        var newPrice: String = ""
        var startDate: String = ""
        var classId: String = ""
        var courses: List<Courses> = emptyList()
    }

    class Courses : MultiItemEntity {
        var id: String = ""
        var plateId: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        /**
         * studyNum is a string here, and videoTime is an Int.
         */
        var studyNum: String = ""
        var chapterSize: String = ""
        var videoTime: Int = 0
        override fun getItemType() = 4
    }

    class BuyCourses : MultiItemEntity {
        var id: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var chapterSize: String = ""
        var videoTime: Int = 0
        /**
         * Only bought courses carry percent, as a Double that defaults to 0.0.
         */
        var percent: Double = 0.0
        override fun getItemType() = 3
    }
}
