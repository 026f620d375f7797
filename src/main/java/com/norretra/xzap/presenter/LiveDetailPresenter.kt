/*
 * Fetches one live session's detail by id through LiveApi. The result goes to LiveDetailConsumer
 * and failures go to NoticeErrorConsumer, and both receive this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.LiveContract
import com.norretra.xzap.api.LiveApi
import com.norretra.xzap.ui.base.BasePresenter

class LiveDetailPresenter : BasePresenter<LiveContract.LiveDetailView>(), LiveContract.ILiveDetailPresenter {

    private val model: LiveApi by lazy { LiveApi() }

    override fun getLiveDetail(liveId: String?) {
        // Called before fetchLiveDetail is invoked.
        view?.hideLoading()
        val loginFlow = model.fetchLiveDetail(liveId)
        val subscribe = loginFlow
                .subscribe(LiveDetailConsumer(this), NoticeErrorConsumer(this))
        addSubscription(subscribe)

    }

}
