/*
 * Pairs a course view with a presenter that refreshes courses and converts a nullable
 * HomeSchoolCourseInfo into multi-type adapter items; the non-null return means null input still
 * yields a list.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface HomeSchoolCourseContract {
    interface HomeSchoolCourseView : IBaseView {
        fun showCourseInfo(info: HomeSchoolCourseInfo)
    }

    interface HomeSchoolCoursePresenter : IBasePresenter<HomeSchoolCourseView> {
        fun refreshCourses()
        fun buildCourseItems(info: HomeSchoolCourseInfo?): List<MultiItemEntity>
    }
}
