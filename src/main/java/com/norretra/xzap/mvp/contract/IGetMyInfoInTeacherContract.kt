package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.MyInfoInTeacherInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IGetMyInfoInTeacherContract {

    interface presenter : IBasePresenter<view> {
        /**
         * international is required and cannot be null.
         */
        fun loadMyInfoInTeacher(international: String)
    }

    interface view : IBaseView {
        /**
         * Receives the info loaded by loadMyInfoInTeacher.
         */
        fun showMyInfoInTeacher(data: MyInfoInTeacherInfo)
    }
}
