/*
 * Declares a presenter whose savePraise takes nullable page number, page size and title strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP保存课件点赞接口
 */
interface SavePraiseContract {

    /**
     * This view adds nothing to IBaseView, so savePraise has no dedicated result callback.
     */
    interface SavePraiseView : IBaseView

    interface SavePraisePresenter : IBasePresenter<SavePraiseView> {
        /**
         * 保存课件点赞
         */
        fun savePraise(pageNum: String?, pageSize: String?, title: String?)
    }
}
