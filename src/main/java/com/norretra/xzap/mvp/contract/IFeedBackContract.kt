/*
 * Pairs a view with separate success and error callbacks with a presenter that submits a contact
 * and content, both non-null Strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IFeedBackContract {

    interface FeedBackView: IBaseView {
        fun showFeedBackSuccess()
        fun showFeedBackError()
    }

    interface FeedBackPresenter: IBasePresenter<FeedBackView> {
        fun upFeedBack(contact: String, content: String)
    }

}
