package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInfoRepository
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.ui.base.BasePresenter

class WxLoginPresenter : BasePresenter<PerfectInfoContract.MineView>(), PerfectInfoContract.MinePresenter {

    /**
     * Created on first use, not with the presenter.
     */
    private val perfectInfoModel by lazy {
        UserInfoRepository()
    }

    override fun loadMineInfo() {
        // hideLoading runs before the request starts; WxLoginErrorConsumer2 later calls
        // showLoading on failure.
        view?.hideLoading()
        val subscribe = perfectInfoModel.loadMineInfo()
            .subscribe(
                MineListSuccessConsumer(this),
                WxLoginErrorConsumer2(this)
            )
        addSubscription(subscribe)
    }
}
