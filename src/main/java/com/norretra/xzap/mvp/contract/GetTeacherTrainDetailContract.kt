/*
 * Declares a presenter that takes a teacherID string, and a view that is handed a
 * TeacherTrainDetailInfo through showTeacherTrainDetail; IBasePresenter types the presenter to
 * that view.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.TeacherTrainDetailInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GetTeacherTrainDetailContract {

    interface TeacherTrainDetailPresenter : IBasePresenter<TeacherTrainDetailView> {
        fun loadTeacherTrainDetail(teacherID:String)
    }

    interface TeacherTrainDetailView:IBaseView{
        fun showTeacherTrainDetail(data:TeacherTrainDetailInfo)
    }
}
