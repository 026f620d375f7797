/*
 * Declares a presenter whose loadMyInfoInTeacher takes one international string, and a view that
 * is handed a MyInfoInTeacherInfo through showMyInfoInTeacher.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.MyInfoInTeacherInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GetMyInfoInTeacherContract {

    interface MyInfoInTeacherPresenter : IBasePresenter<MyInfoInTeacherView> {
        fun loadMyInfoInTeacher(international: String)
    }

    interface MyInfoInTeacherView : IBaseView {
        fun showMyInfoInTeacher(data: MyInfoInTeacherInfo)
    }
}
