/*
 * Loads the mine info for a PerfectInfoContract view through a UserInfoRepository. The result goes
 * to MineListSuccessConsumer and errors to MineInfoErrorConsumer, and the subscription is
 * registered with BasePresenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInfoRepository
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.ui.base.BasePresenter

class WxLoginPresenter : BasePresenter<PerfectInfoContract.MineView>(), PerfectInfoContract.MinePresenter {

    /**
     * Created lazily on the first loadMineInfo call and reused afterwards.
     */
    private val perfectInfoModel by lazy {
        UserInfoRepository()
    }

    override fun loadMineInfo() {
        // showLoading runs before the request starts; the consumers call hideLoading when it ends.
        view?.showLoading()
        val subscribe = perfectInfoModel.loadMineInfo()
            .subscribe(
                MineListSuccessConsumer(this),
                MineInfoErrorConsumer(this)
            )
        addSubscription(subscribe)
    }
}
