/*
 * Pairs a view that shows a SignStateInfo with a presenter whose load takes no arguments.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SignStateInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISignStateContract {

    interface SignStateView: IBaseView {
        fun showSignState(info: SignStateInfo)
    }

    interface SignStatePresenter: IBasePresenter<SignStateView> {
        fun loadSignState()
    }

}
