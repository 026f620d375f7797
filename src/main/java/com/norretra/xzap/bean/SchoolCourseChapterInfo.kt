/*
 * Models a course's chapters for BRVAH expandable lists. Each chapter keeps its own unlock flag
 * and video list, and each video carries its address and play length.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程章节: a chapter row (type 0) that expands in place to its videos (type 1).
 */
class SchoolCourseChapterInfo : AbstractExpandableItem<SchoolCourseChapterInfo.SupportCourseVideoDto>(), MultiItemEntity {
    var title: String = ""
    var isUnlock: String = ""
    var supportCourseVideoDto: List<SupportCourseVideoDto> = emptyList()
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
