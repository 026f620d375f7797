/*
 * Loads one page of practice history through PracticeRepository.loadCommentPracticeHistory. The
 * result goes to ReviewHistoryConsumer and failures go to PracticeHistoryErrorConsumer, both given
 * this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.api.PracticeRepository
import com.norretra.xzap.ui.base.BasePresenter

class ReviewHistoryPresenter : BasePresenter<PractiseContract.PracticeHistoryView>(), PractiseContract.PracticeHistoryPresenter {
    private val model: PracticeRepository by lazy { PracticeRepository() }

    override fun getPracticeHistory(pageNo: Int?, type: String?) {
        // Called on every page, before the request is built.
        view?.showLoading()
        // pageNo and type are passed on unchanged, nulls included.
        val remoteDataSource = model.loadCommentPracticeHistory(pageNo, type)
        val subscribe = remoteDataSource
                .subscribe(ReviewHistoryConsumer(this), PracticeHistoryErrorConsumer(this))
        addSubscription(subscribe)
    }
}
