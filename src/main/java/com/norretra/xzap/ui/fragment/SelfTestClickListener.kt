/*
 * Handles child clicks in a list by saving the clicked position on the host fragment. For the
 * self-test row it also saves that item's id and asks the host's presenter for its test list.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseQuestionInfo

internal class SelfTestClickListener(val host: TeacherTrainCourseOperationFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        host.position = position
        when (view.id) {
            R.id.ll_item_selftest -> {
                // The item at this position must be a SelfTests entry, or the cast throws.
                host.selfTestId = (host.dataList[position] as SchoolCourseQuestionInfo.SelfTests).id.toString()
                host.schoolCourseTestListPresenter.getSupportTestList(host.selfTestId)
            }
        }
    }
}
