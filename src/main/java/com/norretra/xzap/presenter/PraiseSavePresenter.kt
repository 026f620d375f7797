/*
 * Saves a course like. savePraise shows loading, calls savePraise2 on a lazily built GlobalModel,
 * and routes the result to ResponseConsumer or SavePraiseErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SavePraiseContract
import com.norretra.xzap.mvp.model.GlobalModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:课程点赞Presenter
 */

class PraiseSavePresenter : BasePresenter<SavePraiseContract.SavePraiseView>(), SavePraiseContract.SavePraisePresenter {
    override fun savePraise(userId: String?, khoId: String?, type: String?) {
        view?.showLoading()
        val disposable = model.savePraise2(userId, khoId, type)
                .subscribe(ResponseConsumer(this), SavePraiseErrorConsumer(this))
        addSubscription(disposable)
    }

    /**
     * GlobalModelFactory builds this on the first savePraise call.
     */
    private val model: GlobalModel by lazy(GlobalModelFactory)
}
