/*
 * Declares a presenter with a single addBrowse call taking a nullable ordering string, bound to a
 * view that is only an IBaseView.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface AddBrowseContract {
    interface AddBrowsePresenter : IBasePresenter<AddBrowseView>{
        fun addBrowse(orderby: String?)
    }

    /**
     * The view declares no callbacks beyond IBaseView.
     */
    interface AddBrowseView : IBaseView
}
