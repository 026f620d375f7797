/*
 * Starts a WeChat login through the repository, hands each result to a consumer bound to this
 * presenter, and passes the subscription to addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.WxLoginRepository
import com.norretra.xzap.mvp.contract.LoginContract
import com.norretra.xzap.ui.base.BasePresenter

internal class WXLoginPresenter : BasePresenter<LoginContract.WXView>(), LoginContract.WXPresenter {

    /**
     * Created on the first getModel call, then reused for later logins.
     */
    private val modelDelegate by lazy(WxLoginModelFactory)

    override fun loginByWx(weChatAppId: String?, weChatNumber: String?) {
        view?.hideLoading()
        val rxSubscription = getModel().wxLogin(weChatAppId, weChatNumber)
                .subscribe(WXLoginSuccessConsumer(this), { view?.showLoading() })
        addSubscription(rxSubscription)
    }

    private fun getModel(): WxLoginRepository {
        return modelDelegate
    }
}
