/*
 * Defines the contract for a course introduction. The presenter loads it by id, and the view
 * receives one SchoolCourseIntroduceInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP获取首页介绍接口
 */
interface SchoolCourseIntroduceContract {
    interface SchoolCourseIntroduceView : IBaseView {
        /**
         * 显示首页介绍
         */
        fun showSchoolCourseIntroduce(introduce: SchoolCourseIntroduceInfo)
    }

    /**
     * id is nullable, so a call may arrive without an identifier and implementations must handle
     * that.
     */
    interface SchoolCourseIntroducePresenter : IBasePresenter<SchoolCourseIntroduceView> {
        /**
         * 获取首页介绍
         */
        fun loadSchoolCourseIntroduce(id: String?)
    }
}
