/*
 * Binds home-page course cards from a list of ExcellentCourse entries. The list is passed to the
 * base adapter as a MultiItemEntity list but kept typed as ExcellentCourse here. Each card is
 * filled from dataList at the holder's position and gets a CourseClickListener that opens the
 * course detail screen. The price text and a "new course" badge are chosen per row.
 */
package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.formatWan
import com.norretra.xzap.trimTrailingZeros

class ExcellentCourseListRvAdapter(var dataList: MutableList<GetHomeListInfo.ExcellentCourse>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_home_start_course,dataList as MutableList<MultiItemEntity>) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val position = helper.layoutPosition
        val context = helper.itemView.context
        // The item argument is ignored; the course is read by layout position, so positions must
        // match dataList indices.
        val course=dataList[position]

        ImageLoader.loadDefault(context,
            course.coverimgurl,helper.getView(R.id.iv_head))

        helper.setText(R.id.tv_title,course.title)
            .setText(R.id.tv_name,course.name)
            .setText(R.id.tv_score,course.coverIntroduce)
            .setText(R.id.tv_learned_num,formatWan(course.studyNum)+"人看过")
            .setOnClickListener(R.id.layout_course,CourseClickListener(context,course))

        // A price whose trimmed text equals "0" shows the free label; any other value shows the
        // trimmed price followed by the currency suffix.
        if (course.newPrice.trimTrailingZeros() == "0") {
            helper.setText(R.id.tv_price,"免费")
        } else {
            helper.setText(R.id.tv_price,course.newPrice.trimTrailingZeros()+"元")
        }

        // Only the first row shows the new-course badge; both branches set visibility so a
        // recycled holder does not keep the badge from row 0.
        if (position == 0) {
            helper.setVisible(R.id.iv_new_course,true)
        } else {
            helper.setVisible(R.id.iv_new_course,false)
        }



    }
}
