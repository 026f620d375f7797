/*
 * Shows a teacher-training course's title and introduction as two row types, both read from
 * courseInfo and not from the list items.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainCourseInfo
import com.norretra.xzap.ui.widget.CourseExpandableTextView

/**
 * 师训课程介绍 tab: type 1 the course title, type 2 its introduction, both from courseInfo.
 */
class TeacherTrainDataRvAdapter(val context: Context, data: MutableList<MultiItemEntity>, var courseInfo: TeacherTrainCourseInfo?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_column_common_title)
        addItemType(2, R.layout.item_course_detail_introduce)
    }

    /**
     * Rows are bound from courseInfo alone, so replacing that var only shows up after the rows are
     * rebound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            // A null courseInfo leaves the title and introduction without text instead of
            // throwing.
            1 -> helper.setText(R.id.tv_title, courseInfo?.title)
            2 -> helper.getView<CourseExpandableTextView>(R.id.tv_introduce_info).setText(courseInfo?.introduce)
        }
    }
}
