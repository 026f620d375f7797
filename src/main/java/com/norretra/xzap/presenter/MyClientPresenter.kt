/*
 * Pages through the user's clients. getMyClient passes page and row count to
 * PromoteCodeModel.loadMyClient and routes results to PromoteClientConsumer or
 * MyClientErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:我的客户Presenter
 */

class MyClientPresenter : BasePresenter<PromoteCodeContract.GetMyClientView>(), PromoteCodeContract.GetMyClientPresenter {
    override fun getMyClient(p: String?, rows: String?) {
        // The loading indicator is only shown for the first page
        if (p == "1") {
            view?.showLoading()
        }
        // p and rows stay strings. For example, p = "2" with rows = "10" fetches the next page
        // without the indicator. "01" also skips it, because the test is exact string equality.
        val disposable = model.loadMyClient(p, rows).subscribe(PromoteClientConsumer(this), MyClientErrorConsumer(this))
        addSubscription(disposable)
    }

    /**
     * ClientModelFactory creates this on the first getMyClient call.
     */
    private val model: PromoteCodeModel by lazy(ClientModelFactory)
}
