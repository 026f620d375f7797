/*
 * Requests one page of posters for a plate through PosterRepository. The result goes to
 * GetPosterListConsumer and failures go to PosterErrorConsumer, both built with this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.MakePosterContract
import com.norretra.xzap.api.PosterRepository
import com.norretra.xzap.ui.base.BasePresenter

class MakePosterListPresenter : BasePresenter<MakePosterContract.PosterListView>(), MakePosterContract.PosterListPresenter {
    private val model: PosterRepository by lazy { PosterRepository() }
    override fun getPosterList(plateId: String?, pageNo: String?, pageSize: String?) {
        // Only the first page calls showLoading. pageNo is compared as text, so "01" or a null
        // value skip it.
        if (pageNo == "1") {
            view?.showLoading()
        }
        val posterListFlow = model.loadPosterList(
                plateId,
                pageNo,
                pageSize)
        val subscribe = posterListFlow
                .subscribe(GetPosterListConsumer(this), PosterErrorConsumer(this))
        // Registers the disposable with BasePresenter through addSubscription.
        addSubscription(subscribe)
    }
}
