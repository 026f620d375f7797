/*
 * Loads poster detail by id through PosterRepository. PosterDetailConsumer takes the reply and
 * PosterDetailErrorConsumer the failure.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PosterRepository
import com.norretra.xzap.mvp.contract.MakePosterContract
import com.norretra.xzap.ui.base.BasePresenter

class MakePosterPresenter : BasePresenter<MakePosterContract.PosterDetailView>(), MakePosterContract.PosterDetailPresenter {

    /**
     * Created from MakePosterModelProvider on first use and reused for later loads.
     */
    private val model: PosterRepository by lazy(MakePosterModelProvider)

    override fun loadPosterDetail(id: String?) {
        view?.hideLoading()
        val register = model.loadPosterDetail(id)
                .subscribe(PosterDetailConsumer(this), PosterDetailErrorConsumer(this))
         addSubscription(register)
    }
}
