/*
 * Defines the contract for a course preview. The presenter fetches it by id, and the view receives
 * a SchoolCoursePreview.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP获取首页随堂接口
 */
interface SchoolCoursePreviewContract {
    interface SchoolCoursePreviewView : IBaseView {
        /**
         * 显示首页随堂
         */
        fun showCoursePreview(preview: SchoolCoursePreview)
    }

    /**
     * id is nullable. The method returns Unit, so the preview arrives only through
     * showCoursePreview.
     */
    interface SchoolCoursePreviewPresenter : IBasePresenter<SchoolCoursePreviewView> {
        /**
         * 获取首页随堂
         */
        fun getCoursePreview(id: String?)
    }
}
