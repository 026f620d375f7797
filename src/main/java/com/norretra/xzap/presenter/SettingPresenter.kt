package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISettingContract
import com.norretra.xzap.ui.base.BasePresenter

class SettingPresenter : BasePresenter<ISettingContract.SettingView>(),
        ISettingContract.SettingPresenter {

    /**
     * lazy calls LoginRepositoryFactory once, on first use, and keeps that model afterwards.
     */
    private val model by lazy(LoginRepositoryFactory)

    override fun getAppVersion() {
        addSubscription(model.getAppVersion2().subscribe(
                AppVersionConsumer(this),
                CourseQuestionErrorConsumer(this))
        )
    }
}
