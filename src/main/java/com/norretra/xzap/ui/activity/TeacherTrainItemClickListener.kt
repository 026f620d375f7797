package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.TeacherTrainingListInfo

internal class TeacherTrainItemClickListener(
        private val activity: TeacherTrainActivity
) : BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Any child view of a row lands here, because the tapped view's id is never checked.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val info = adapter.data[position] as TeacherTrainingListInfo.Data
        // The teacher's contacts are copied onto the item first. data must be non-null or
        // this throws.
        info.teacherTel = activity.data!!.teacherTel
        info.teacherWeChat = activity.data!!.teacherWeChat
        TeacherTrainIntroduceActivity.start(activity, info.id.toString())
    }
}
