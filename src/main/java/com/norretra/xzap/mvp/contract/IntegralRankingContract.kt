/*
 * Pairs a view that displays a ranking list of GetIntegralRakingInfo with a presenter whose
 * parameterless load call fetches that list.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IntegralRankingContract {
    interface IntegralRankingView : IBaseView {
        fun showIntegralRanking(ranking: List<GetIntegralRakingInfo>)
    }

    interface IntegralRankingPresenter : IBasePresenter<IntegralRankingView> {
        fun loadIntegralRanking()
    }
}
