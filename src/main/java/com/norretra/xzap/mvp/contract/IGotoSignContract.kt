package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetSignStateProtocol
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IGotoSignContract {

    interface Presenter : IBasePresenter<View> {
        /**
         * Takes no arguments and reports through showSignState.
         */
        fun loadSignState()
    }

    interface View : IBaseView {
        fun showSignState(data: GetSignStateProtocol)
    }
}
