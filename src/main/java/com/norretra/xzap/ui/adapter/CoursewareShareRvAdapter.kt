/*
 * Shows one courseware title per row and opens that courseware on tap.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetCoursewareListProtocal

/**
 * 课件分享列表: a tap opens the courseware's detail.
 */
class CoursewareShareRvAdapter(val context: Context, data: MutableList<GetCoursewareListProtocal>) :
    BaseQuickAdapter<GetCoursewareListProtocal, BaseViewHolder>(R.layout.item_courseware_share, data) {

    override fun convert(helper: BaseViewHolder, item: GetCoursewareListProtocal) {
        helper.setText(R.id.tv_title, item.title)
        // A new listener is built on every bind with the current item, so a recycled row opens the
        // item it now shows.
        helper.itemView.setOnClickListener(CoursewareShareClickListener(this, item))
    }
}
