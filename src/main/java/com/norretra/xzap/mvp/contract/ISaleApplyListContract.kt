package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISaleApplyListContract {
    interface presenter : IBasePresenter<view>{
        /**
         * status and type are required. Results arrive as ApplyWithdrawalListInfo items.
         */
        fun getApplyList(status: String, type: String)
    }

    interface view : IBaseView{
        fun showApplyList(list: List<ApplyWithdrawalListInfo>)
    }
}
