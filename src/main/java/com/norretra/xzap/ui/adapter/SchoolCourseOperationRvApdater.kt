package com.norretra.xzap.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseQuestionInfo

/**
 * 课堂自测列表: a tap on a test (ll_item_selftest) goes to the item-child click listener.
 */
class SchoolCourseOperationRvApdater(val context: Context, data: MutableList<SchoolCourseQuestionInfo.SelfTests>) :
    BaseQuickAdapter<SchoolCourseQuestionInfo.SelfTests, BaseViewHolder>(R.layout.item_school_course_self_test, data) {

    /** Built from the hosting fragment, empty; the fragment must be attached. */
    constructor(fragment: Fragment) : this(fragment.requireActivity(), ArrayList())

    override fun convert(helper: BaseViewHolder, item: SchoolCourseQuestionInfo.SelfTests) {
        helper.setText(R.id.tv_title, item.title)
            .addOnClickListener(R.id.ll_item_selftest)
    }
}
