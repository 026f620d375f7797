/*
 * Reserves a live session through a lazily created LiveApi, calling onReserveStart first. The
 * result goes to EmpResponseConsumer and any error to EmpResponseErrorConsumer. The Disposable is
 * kept with BasePresenter through addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.LiveApi
import com.norretra.xzap.mvp.contract.LiveContract
import com.norretra.xzap.ui.base.BasePresenter

class ReserveLivePresenter : BasePresenter<LiveContract.LiveReserveView>(), LiveContract.LiveReservePresenter {

    private val liveModel by lazy {
        LiveApi()
    }

    override fun liveReserve(liveId: String?, userId: String?) {
        view?.onReserveStart()
        val disposable = liveModel.reserveLive(liveId, userId)
            .subscribe(
                EmpResponseConsumer(this),
                EmpResponseErrorConsumer(this)
            )
        addSubscription(disposable)
    }
}
