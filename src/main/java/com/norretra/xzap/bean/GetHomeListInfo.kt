/*
 * Carries the home screen's data: icons and unread counts, an optional membership card and
 * recommended course, and lists of broadcasts, live sessions and three course groups. Most nested
 * classes report a fixed item type, so they can go straight into one multi-type list. The data
 * classes report 0, 2, 4, 6, 8, 10, 12 and 22, and HomeMultiItem covers rows that have no data of
 * their own.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页数据; the nested items are the home list's rows (item types as HomeFragmentRvAdapter registers them).
 */
class GetHomeListInfo {
    @JvmField var icon: List<Icon> = emptyList()
    @JvmField var systemMessageNum: Int = 0
    @JvmField var unReadPrivateMessageNum: Int = 0
    /**
     * Nullable, like recommendCourse below; both default to null when the response omits them.
     */
    var card: VipCard? = null
    var broadcast: List<Broadcast> = emptyList()
    var recommendCourse: recommendCourses? = null
    var live: List<Live> = emptyList()
    var starCourse: List<StarCourse> = emptyList()
    var excellentCourse: List<ExcellentCourse> = emptyList()
    var freeCourse: List<FreeCourse> = emptyList()

    fun getIcon() = icon
    fun getSystemMessageNum() = systemMessageNum
    fun getUnReadPrivateMessageNum() = unReadPrivateMessageNum

    class HomeMultiItem(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    /**
     * Icon is not a list row and has no item type.
     */
    class Icon {
        var id: String = ""
        var type: String = ""
        var name: String = ""
        var coverImgUrl: String = ""
        var logoUrl: String = ""
    }

    class VipCard : MultiItemEntity {
        var isShow: Int = 0
        var expCardCount: Int = 0
        var userName: String = ""
        override fun getItemType() = 2
    }

    class Broadcast : MultiItemEntity {
        var title: String = ""
        var playLength: Long = 0
        var browse: Long = 0
        override fun getItemType() = 4
    }

    /**
     * The lower-case class name stays as it is; this class reports type 22, the highest here.
     */
    class recommendCourses : MultiItemEntity {
        var courseId: String = ""
        var courseType: String = ""
        var recommendImgurl: String = ""
        override fun getItemType() = 22
    }

    class Live : MultiItemEntity {
        var liveId: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var reserveNum: String = ""
        var reserveStartTime: Long = 0
        var status: String = ""
        /**
         * A Boolean, while prices here stay strings.
         */
        var isFree: Boolean = false
        var newPrice: String = ""
        override fun getItemType() = 6
    }

    /**
     * StarCourse and ExcellentCourse share the same fields and differ only in item type, 8 versus
     * 10.
     */
    class StarCourse : MultiItemEntity {
        var courseId: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var studyNum: Long = 0
        var newPrice: String = ""
        var type_isNewCourse: Boolean = false
        override fun getItemType() = 8
    }

    class ExcellentCourse : MultiItemEntity {
        var courseId: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var studyNum: Long = 0
        var newPrice: String = ""
        var type_isNewCourse: Boolean = false
        override fun getItemType() = 10
    }

    class FreeCourse : MultiItemEntity {
        var courseId: String = ""
        var title: String = ""
        var name: String = ""
        var coverimgurl: String = ""
        var coverIntroduce: String = ""
        var studyNum: Long = 0
        var newPrice: String = ""
        var isLimited: String = ""
        var limitedTime: Long = 0
        /**
         * A single free course reports type 0, while FreeCourseList below groups several into one
         * row of type 12.
         */
        override fun getItemType() = 0
    }

    /**
     * Wraps a list of FreeCourse so the whole group takes up one row. Because the list is a var,
     * assigning a new one changes what the row holds.
     */
    class FreeCourseList(var freeCourseList: List<FreeCourse>) : MultiItemEntity {
        override fun getItemType() = 12
    }
}
