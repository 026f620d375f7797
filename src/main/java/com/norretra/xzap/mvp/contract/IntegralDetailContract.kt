/*
 * Pairs a view that shows integral history records with a presenter that loads them for a start
 * and end date, both passed as nullable strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetIntegralHistoryInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IntegralDetailContract {
    interface IntegralDetailView : IBaseView {
        fun showIntegralHistory(history: List<GetIntegralHistoryInfo>)
    }

    interface IntegralDetailPresenter : IBasePresenter<IntegralDetailView> {
        fun loadIntegralHistory(startDate: String?, endDate: String?)
    }
}
