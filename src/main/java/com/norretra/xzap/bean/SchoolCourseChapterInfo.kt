package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程章节: a chapter row (type 0) that expands in place to its videos (type 1).
 * isExpanded/subItems/addSubItem are what BRVAH's expandable items offer.
 */
class SchoolCourseChapterInfo : MultiItemEntity {
    var title: String = ""
    var isUnlock: String = ""
    var supportCourseVideoDto: List<SupportCourseVideoDto> = emptyList()
    var isExpanded: Boolean = false
    @Transient val subItems: MutableList<SupportCourseVideoDto> = ArrayList()

    fun addSubItem(item: SupportCourseVideoDto) { subItems.add(item) }
    override fun getItemType() = 0

    class SupportCourseVideoDto : MultiItemEntity {
        @JvmField var id: Int = 0
        var directory: String = ""
        var videoUrl: String = ""
        var playLength: Int = 0
        var isUnlock: String = ""
        fun getId() = id
        override fun getItemType() = 1
    }
}
