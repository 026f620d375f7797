/*
 * Defines the contract for a course's operation question. The presenter loads it by user and id,
 * and the view receives a SchoolCourseQuestionInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP获取首页操作题接口
 */
interface SchoolCourseOperationContract {
    interface SchoolCourseOperationView : IBaseView {
        /**
         * 显示首页操作题
         */
        fun showSchoolCourseQuestion(SchoolQuestion: SchoolCourseQuestionInfo)
    }

    /**
     * Both arguments are nullable Strings in the order (userId, id). Swapping them compiles
     * without error.
     */
    interface SchoolCourseOperationPresenter : IBasePresenter<SchoolCourseOperationView> {
        /**
         * 获取首页操作题
         */
        fun loadSchoolCourseQuestion(userId: String?, id: String?)
    }
}
