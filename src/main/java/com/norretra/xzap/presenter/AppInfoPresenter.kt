/*
 * Asks the lazily created model for the app version. Success goes to AppUpdateConsumer and
 * failures go to AppVersionErrorConsumer, each given this presenter so it can reach the view. The
 * disposable is registered through addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.AppVersionContract.AppVersionPresenter
import com.norretra.xzap.mvp.contract.AppVersionContract.AppVersionView
import com.norretra.xzap.ui.base.BasePresenter

class AppInfoPresenter : BasePresenter<AppVersionView>(), AppVersionPresenter {
    /**
     * EmployeeModelProvider serves as the lazy initializer, so the model is built on first access.
     */
    private val appInfoModel by lazy(EmployeeModelProvider)

    override fun getAppVersion() {
        appInfoModel.fetchAppVersion()
            .subscribe(AppUpdateConsumer(this), AppVersionErrorConsumer(this))
            .also { addSubscription(it) }
    }
}
