package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IMyCommissionContract {
    interface view : IBaseView {
        fun showCommission(info: MyCommissionInfo)
    }

    interface presenter : IBasePresenter<view> {
        /**
         * All four arguments are nullable Strings, page included, passed by position.
         */
        fun getMyCommission(method: String?, version: String?, mySelfOrLower: String?, page: String?)
    }
}
