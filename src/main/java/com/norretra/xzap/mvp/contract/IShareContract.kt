/*
 * Pairs a share view with a presenter that gets a share score for a course and shares for a user
 * and a course. The view has score, info, error and success callbacks, and the last two take a
 * message String.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetScoreInfo
import com.norretra.xzap.bean.ShareInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IShareContract {

    interface ShareView: IBaseView {
        fun showShareScore(result : GetScoreInfo)
        fun showShareInfo(info: ShareInfo)
        fun showShareError(message: String)
        fun showShareSuccess(message: String)
    }

    interface SharePresenter: IBasePresenter<ShareView> {
        fun getShareScore(courseId: String?)
        fun share(userId: String?,courseId: String?)
    }

}
