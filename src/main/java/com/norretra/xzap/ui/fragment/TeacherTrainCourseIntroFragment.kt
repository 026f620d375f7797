package com.norretra.xzap.ui.fragment

import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseFragment

/**
 * 师训课程页的介绍页。
 */
class TeacherTrainCourseIntroFragment : BaseFragment() {
    override fun setLayoutId() = R.layout.fragment_teacher_train_course_intro
}
