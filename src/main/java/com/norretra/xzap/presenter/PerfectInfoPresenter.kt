/*
 * Loads the mine info: the model's request is subscribed with MineListConsumer and
 * MineListErrorHandler, and the subscription is added to the base presenter. No loading call is
 * made here.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.mvp.model.PerfectInfoModel
import com.norretra.xzap.ui.base.BasePresenter

class PerfectInfoPresenter : BasePresenter<PerfectInfoContract.MineView>(), PerfectInfoContract.MinePresenter {
    private val modelLazy by lazy { PerfectInfoModel() }


    override fun loadMineInfo() {
        val subscription = modelLazy.loadMineInfo()
                .subscribe(MineListConsumer(this), MineListErrorHandler(this))
        addSubscription(subscription)
    }

}
