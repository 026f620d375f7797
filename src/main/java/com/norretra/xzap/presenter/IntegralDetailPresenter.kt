/*
 * Fetches pages of score history through IntegralHistoryApi and routes results to
 * IntegralHistoryConsumer and IntegralHistoryErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.IntegralHistoryApi
import com.norretra.xzap.mvp.contract.IntegralDetailContract
import com.norretra.xzap.ui.base.BasePresenter

class IntegralDetailPresenter : BasePresenter<IntegralDetailContract.IntegralDetailView>(), IntegralDetailContract.IntegralDetailPresenter {

    private val model: IntegralHistoryApi by lazy(IntegralDetailModelProvider)

    override fun loadIntegralHistory(pageIndex: String?, pageSize: String?) {
        // Only a first page passed as the string "1" triggers hideLoading. A page such as "2"
        // skips it, and a null index matches neither.
        if (pageIndex == "1") view?.hideLoading()
        val register = model.fetchScoreHistory(pageIndex, pageSize)
                .subscribe(IntegralHistoryConsumer(this), IntegralHistoryErrorConsumer(this))
         addSubscription(register)
    }
}
