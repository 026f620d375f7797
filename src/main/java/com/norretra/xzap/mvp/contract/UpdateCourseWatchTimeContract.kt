/*
 * Declares a presenter that takes a watch time string and a nullable course id; its view adds
 * nothing to IBaseView.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface UpdateCourseWatchTimeContract {

    interface UpdateCourseWatchTimePresenter : IBasePresenter<UpdateCourseWatchTimeView> {
        fun updateCourseWatchTime(courseTime:String,courseID:String?)
    }

    interface UpdateCourseWatchTimeView : IBaseView
}
