/*
 * Handles child clicks in the school course list, and on a self-test tap stores the row's id as
 * videoId and loads its test list.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R

internal class SchoolCourseSelfTestClickListener(private val fragment: SchoolCourseOperationFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Stored for every child click, not only self-test taps, so the fragment knows which row
        // was touched last.
        fragment.position = position
        when (view.id) {
            R.id.ll_item_selftest -> {
                fragment.videoId = fragment.dataList[position].id.toString()
                fragment.schoolCourseTestListPresenter.getSupportTestList(fragment.videoId)
            }
        }
    }

}
