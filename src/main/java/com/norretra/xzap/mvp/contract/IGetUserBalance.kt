package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetUserBalanceInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IGetUserBalance {

    interface presenter : IBasePresenter<view> {
        /**
         * Takes no arguments and reports through showUserBalance.
         */
        fun getUserBalance()
    }

    interface view : IBaseView {
        fun showUserBalance(data: GetUserBalanceInfo)
    }
}
