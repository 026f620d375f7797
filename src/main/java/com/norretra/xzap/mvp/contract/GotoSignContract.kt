/*
 * Binds the sign-state presenter to its view through IBasePresenter's type argument, and the state
 * arrives as one non-null GetSignStateProtocol.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetSignStateProtocol
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GotoSignContract {

    interface GotoSignPresenter : IBasePresenter<GotoSignView> {
        /**
         * Takes no arguments and reports through showSignState.
         */
        fun loadSignState()
    }

    interface GotoSignView : IBaseView {
        /**
         * This is the only callback GotoSignView adds to IBaseView.
         */
        fun showSignState(data: GetSignStateProtocol)
    }
}
