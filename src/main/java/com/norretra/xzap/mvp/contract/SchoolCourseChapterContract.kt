/*
 * Defines the contract for a course's chapter list. The presenter loads chapters by id, and the
 * view receives them as a List<SchoolCourseChapterInfo>.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP获取首页章节列表接口
 */
interface SchoolCourseChapterContract {
    interface SchoolCourseChapterView : IBaseView {
        /**
         * 显示首页章节列表
         */
        fun showSchoolCourseChapters(chapters: List<SchoolCourseChapterInfo>)
    }

    /**
     * id is nullable, so implementations must decide what to do when no id is given.
     */
    interface SchoolCourseChapterPresenter : IBasePresenter<SchoolCourseChapterView> {
        /**
         * 获取首页章节列表
         */
        fun loadSchoolCourseChapters(id: String?)
    }
}
