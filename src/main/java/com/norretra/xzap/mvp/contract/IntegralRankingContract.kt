package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IIntegralRankingContract {
    interface View : IBaseView {
        fun showIntegralRanking(ranking: List<GetIntegralRakingInfo>)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Takes no arguments, and results reach the view only through showIntegralRanking.
         */
        fun loadIntegralRanking()
    }
}
