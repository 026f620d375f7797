/*
 * Loads the practice overview for a page. It first shows loading on any attached view, then
 * subscribes to the model call with PractiseSaveConsumer and PractiseSaveErrorConsumer, and
 * registers the disposable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PractiseContract.PracticeOverviewPresenter
import com.norretra.xzap.mvp.contract.PractiseContract.PracticeOverviewView
import com.norretra.xzap.ui.base.BasePresenter

class PracticePresenter : BasePresenter<PracticeOverviewView>(), PracticeOverviewPresenter {

    private val model by lazy(PracticeRepositoryFactory)

    override fun getPracticeOverview(pageNo: String?) {
        // When no view is attached, showLoading is skipped but the request still runs.
        view?.apply {
            showLoading()
        }
        model.loadPracticeOverview(pageNo)
            .subscribe(PractiseSaveConsumer(this), PractiseSaveErrorConsumer(this))
            .also {
                addSubscription(it)
            }
    }


}
