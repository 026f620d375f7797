/*
 * Lists course preview items with a type label and opens each one through
 * CoursePreviewClickListener.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCoursePreview

/**
 * 课程预览: one row per preview item; a tap opens it by type (1 文章, 2 问卷, 3 邮件).
 */
class SchoolCoursePreviewRvAdapter(val context: Context, data: MutableList<SchoolCoursePreview.CoursePreview>) :
    BaseQuickAdapter<SchoolCoursePreview.CoursePreview, BaseViewHolder>(R.layout.item_school_course_preview, data) {

    override fun convert(helper: BaseViewHolder, item: SchoolCoursePreview.CoursePreview) {
        // A type outside 1 to 3 shows an empty label, but the row still gets the same click
        // listener.
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_type, when (item.type) { 1 -> "文章"; 2 -> "问卷"; 3 -> "邮件"; else -> "" })
        helper.itemView.setOnClickListener(CoursePreviewClickListener(this, item))
    }
}
