/*
 * Fetches security info from a lazily built model. AliYunSecurityConsumer handles the result and
 * ErrorConsumerAliYun handles failures; both are given this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:阿里云Presenter
 */

class AliyunPerfectInfoPresenter : BasePresenter<PerfectInfoContract.AliyunView>(), PerfectInfoContract.AliyunPresenter {
    override fun loadAliyunSecurity() {
        val alilyun = PerfectInfoModel.loadSecurityInfo().subscribe(AliYunSecurityConsumer(this), ErrorConsumerAliYun(this))
        addSubscription(alilyun)
    }

    /**
     * EssModelFactory builds this on first access, which is the first loadAliyunSecurity call.
     */
    private val PerfectInfoModel by lazy(EssModelFactory)
}
