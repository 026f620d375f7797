/*
 * Groups three presenter and view pairs for exchange codes: fetching exchange info, activating a
 * card number and listing exchanges. Each presenter is typed by its view, and that view's show
 * method receives what the presenter loads.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetExchangeInfoBean
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ActivateExchangeCodeContract {
    interface ExchangeCodeInfoPresenter : IBasePresenter<ExchangeCodeInfoView>{
        fun getExchangeInfo()
    }

    interface ExchangeCodeInfoView : IBaseView{
        fun showExchangeInfo(info: GetExchangeInfoBean)
    }

    interface ActivatePresenter : IBasePresenter<ActivateView>{
        /**
         * cardno is non-null, so callers must have a card number before activating.
         */
        fun activate(cardno: String)
    }

    interface ActivateView : IBaseView{
        fun showActivateSuccess()
    }

    interface ExchangeListPresenter : IBasePresenter<ExchangeListView>{
        fun getExchangeList()
    }

    interface ExchangeListView : IBaseView{
        /**
         * An empty list is a valid argument, since this view has no separate empty state.
         */
        fun showExchangeList(list: List<GetExchangeListBean>)
    }
}
