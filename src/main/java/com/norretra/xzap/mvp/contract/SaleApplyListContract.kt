/*
 * Binds the apply list presenter to its view through IBasePresenter's type argument. The view gets
 * results as one list, with no separate empty callback.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface SaleApplyListContract {
    interface SaleApplyListPresenter : IBasePresenter<SaleApplyListView>{
        /**
         * status and type are required. Results arrive as ApplyWithdrawalListInfo items.
         */
        fun getApplyList(status: String, type: String)
    }

    interface SaleApplyListView : IBaseView{
        fun showApplyList(list: List<ApplyWithdrawalListInfo>)
    }
}
