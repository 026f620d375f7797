/*
 * Requests VIP join info from a lazily created VipUserRepository, with loading shown beforehand;
 * JoinVipConsumer takes results and VipInfoErrorHandler takes failures.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.BuyVipInfoContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 获取VIP信息的Presenter
 *
 * 业务逻辑的类
 */
class VipInfoPresenter: BasePresenter<BuyVipInfoContract.BuyVipInfoView>(),
                         BuyVipInfoContract.BuyVipInfoPresenter {
    /**
     * VipInfoModelFactory runs only when model is first read inside getJoinVipInfo.
     */
    private val modelDelegate = lazy(VipInfoModelFactory)
    /**
     * 获取VIP信息
     */
    override fun getJoinVipInfo() {
        view?.showLoading()
        val subscription =
            model.fetchVipUserInfo()
                .subscribe(JoinVipConsumer(this),
                            VipInfoErrorHandler(this))
        addSubscription(subscription)
    }

    private val model by modelDelegate
}
