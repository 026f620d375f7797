/*
 * Declares the presenter and view for a paged private-letter list filtered by model, with an empty
 * state.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface PrivateLetterListContract {
    interface PrivateLetterListPresenter : IBasePresenter<PrivateLetterListView>{
        fun getPrivateLetters(model: String?, page: String?, size: String?)
    }

    interface PrivateLetterListView : IBaseView{
        /**
         * Receives the inner DataBean items of PrivateListProtocal, not the wrapper object.
         */
        fun showPrivateLetters(data: List<PrivateListProtocal.DataBean>)
        fun showEmpty()
    }
}
