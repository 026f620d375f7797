package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IHomeSchoolCourseContract {
    interface View : IBaseView {
        fun showCourseInfo(info: HomeSchoolCourseInfo)
    }

    interface Presenter : IBasePresenter<View> {
        fun refreshCourses()
        /**
         * Accepts a null info and returns the items rather than pushing them to the view.
         */
        fun buildCourseItems(info: HomeSchoolCourseInfo?): List<MultiItemEntity>
    }
}
