package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetExchangeInfoBean
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * Holds three independent pairs: one for exchange info, one for activation and one for the
 * exchange list.
 */
interface IActivateExchangeCodeContract {
    interface IgetExchangeCodeInfoPresenter : IBasePresenter<IgetExchangeCodeInfoView>{
        fun getExchangeInfo()
    }

    interface IgetExchangeCodeInfoView : IBaseView{
        fun showExchangeInfo(info: GetExchangeInfoBean)
    }

    interface IactivatePresenter : IBasePresenter<IactivateView>{
        /**
         * cardno is non-null, unlike most parameters in these contracts. Success is signalled
         * without any data.
         */
        fun activate(cardno: String)
    }

    interface IactivateView : IBaseView{
        fun showActivateSuccess()
    }

    interface IgetExchangeListPresenter : IBasePresenter<IgetExchangeListView>{
        fun getExchangeList()
    }

    interface IgetExchangeListView : IBaseView{
        fun showExchangeList(list: List<GetExchangeListBean>)
    }
}
