/*
 * Opens the course detail for a tapped child view in the study list. It sends courseType "1" to
 * CourseDetailActivity and every other type to CourseDetailActivity2.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.MyStudyInfo

//我的学习列表条目点击
class StudyItemClickListener(
    private val activity: MyStudyActivity
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Every adapter item must be a MyStudyInfo; any other type throws ClassCastException.
        val info = adapter.data[position] as MyStudyInfo
        if (info.courseType == "1") {
            CourseDetailActivity.start(activity, info.id)
        } else {
            CourseDetailActivity2.start(activity, info.id)
        }
    }
}
