/*
 * Holds the three result groups of a combined search. Each entry class reports its own fixed item
 * type. The three share a tipIsListEnd flag but otherwise differ: courses carry a course type,
 * content carries a url, and materials carry a file type.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 综合搜索结果: courses, content and materials; headers are types 1-3, their entries types 4-6.
 * tipIsListEnd marks the last entry shown for a group.
 */
class GetSearchResultAllProtocal {
    var courseData: List<CourseData> = emptyList()
    var contentData: List<ContentData> = emptyList()
    var materialData: List<MaterialData> = emptyList()

    /**
     * Carries only a type, for rows with no data of their own.
     */
    class SearchMultiItem(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class CourseData : MultiItemEntity {
        var courseId: String = ""
        var courseType: String = ""
        var title: String = ""
        /**
         * A var that defaults to false, so the code that builds the list can set it on the last
         * entry of a group.
         */
        var tipIsListEnd: Boolean = false
        override fun getItemType() = 4
    }

    class ContentData : MultiItemEntity {
        var id: String = ""
        var url: String = ""
        var title: String = ""
        var tipIsListEnd: Boolean = false
        override fun getItemType() = 5
    }

    class MaterialData : MultiItemEntity {
        var id: String = ""
        var title: String = ""
        /**
         * Kept in snake_case, as a string.
         */
        var file_type: String = ""
        var tipIsListEnd: Boolean = false
        override fun getItemType() = 6
    }
}
