/*
 * Fetches one page of customer follow-ups, filtered by status and clientType, from
 * PromoteRepository. Results go to FollowUpListConsumer and errors to
 * ErrorConsumerWithFinishFirst.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository
import com.norretra.xzap.mvp.contract.PromoteCodeContract.ClientTracePresenter
import com.norretra.xzap.mvp.contract.PromoteCodeContract.ClientTraceView
import com.norretra.xzap.ui.base.BasePresenter

class FollowUpListPresenter : BasePresenter<ClientTraceView>(), ClientTracePresenter {
    private val model: PromoteRepository  by lazy(initializer = PromoteRepositoryFactory)
    
    
    override fun getFollowUpList(status: Int, clientType: Int, pageIndex: String?, pageSize: String?) {
        // hideLoading runs only for a pageIndex of "1". Because the == check is null-safe, a null
        // pageIndex or "3" simply skips it.
        if ("1"==pageIndex) view?.hideLoading()
        addSubscription(model.loadPromoteCustomerFollowUp(status, clientType, pageIndex, pageSize)
                .subscribe(FollowUpListConsumer<Any>(this),
                        ErrorConsumerWithFinishFirst(this)))
    }
}
