/*
 * Binds the balance presenter to its view through IBasePresenter's type argument, and results
 * arrive as one non-null GetUserBalanceInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetUserBalanceInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GetUserBalanceContract {

    interface GetUserBalancePresenter : IBasePresenter<GetUserBalanceView> {
        /**
         * Takes no arguments and reports through showUserBalance.
         */
        fun getUserBalance()
    }

    interface GetUserBalanceView : IBaseView {
        /**
         * No empty or failure callback is declared beside this one.
         */
        fun showUserBalance(data: GetUserBalanceInfo)
    }
}
