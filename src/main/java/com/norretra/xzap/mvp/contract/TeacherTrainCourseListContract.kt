/*
 * Pairs a presenter that loads the course list with a view exposing only finishRefresh, so no data
 * passes through this contract.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface TeacherTrainCourseListContract {
    interface TeacherTrainCourseListPresenter:IBasePresenter<TeacherTrainCourseListView>{
        fun loadCourseList()
    }
    interface TeacherTrainCourseListView:IBaseView{
        fun finishRefresh()
    }

}
