/*
 * Loads a page of the live list through the lazily created LiveApi and hands the result to
 * LiveListConsumer, or to LiveListErrorConsumer on failure. The disposable is kept via
 * addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.LiveContract.LiveListPresenter
import com.norretra.xzap.mvp.contract.LiveContract.LiveListView
import com.norretra.xzap.ui.base.BasePresenter

class LivePresenter : BasePresenter<LiveListView>(), LiveListPresenter {

    private val model by lazy(LiveRepositoryFactory)

    override fun getLiveList(pageNo: String?, pageSize: String?) {
        // Only the string "1" triggers hideLoading. Any other value, including null, skips it.
        if (pageNo == "1") {
            view?.hideLoading()
        }
        model.fetchLiveList(pageNo, pageSize)
                .subscribe(LiveListConsumer(this), LiveListErrorConsumer(this))
                .also { addSubscription(it) }
    }

}
