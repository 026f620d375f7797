/*
 * Shows a course's introduction as a list of two rows, of types 1 and 2, both drawn by
 * TeacherTrainDataRvAdapter from the course info that the hosting activity holds.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.ui.activity.TeacherTrainCourseActivity
import com.norretra.xzap.ui.adapter.TeacherTrainDataRvAdapter
import com.norretra.xzap.ui.base.BaseFragment

/**
 * 师训课程页的介绍页: the course's title and introduction, from the course TeacherTrainCourseActivity loaded.
 */
class TeacherTrainCourseIntroFragment : BaseFragment() {
    override fun setLayoutId() = R.layout.fragment_teacher_train_course_intro

    override fun initView() {
        val items = mutableListOf<MultiItemEntity>(CourseDetailInfo.MultiItemType(1), CourseDetailInfo.MultiItemType(2))
        // The cast throws unless the host is a TeacherTrainCourseActivity, and the course info is
        // read only once, when the view is set up.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                TeacherTrainDataRvAdapter(requireContext(), items, (activity as TeacherTrainCourseActivity).getCourseInfo())
    }
}
