/*
 * Turns a CourseDetailInfo into an ordered list of adapter rows made of numbered type markers. The
 * other-courses variant also appends the course entries themselves. Both builders start with
 * markers 1 and 2.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.hasElements

class CourseDetailMapper {

    /**
     * 构建包含其它课程的item集合
     */
    fun buildOtherCourseItems(data: CourseDetailInfo): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()
        items.add(CourseDetailInfo.MultiItemType(1))
        items.add(CourseDetailInfo.MultiItemType(2))
        // Marker 9 heads the other courses and is added only when that list has elements;
        // otherwise the result is just markers 1 and 2.
        if (hasElements(data.otherCourseInfo)) {
            items.add(CourseDetailInfo.MultiItemType(9))
            data.otherCourseInfo.forEach {
                items.add(it)
            }
        }
        return items
    }

    /**
     * 根据课程数据构建item集合，笔记和片段只在有数据时加入
     */
    fun buildCourseItems(data: CourseDetailInfo): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()
        items.add(CourseDetailInfo.MultiItemType(1))
        items.add(CourseDetailInfo.MultiItemType(2))
        items.add(CourseDetailInfo.MultiItemType(3))
        items.add(CourseDetailInfo.MultiItemType(4))

        // Notes add 5 and 6, and soundbites add 7 and 8, so with both present the list is 1
        // through 8, and with neither it is 1 through 4.
        if (hasElements(data.courseNotes)) {
            items.add(CourseDetailInfo.MultiItemType(5))
            items.add(CourseDetailInfo.MultiItemType(6))
        }

        if (hasElements(data.courseSoundbites)) {
            items.add(CourseDetailInfo.MultiItemType(7))
            items.add(CourseDetailInfo.MultiItemType(8))
        }
        return items
    }
}
