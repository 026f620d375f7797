/*
 * Sends login details to WxLoginInfoRepository and registers the subscription with BasePresenter.
 * Success goes to LoginSuccessConsumer and failure to GetWxLoginErrorConsumer, which ends with
 * showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.WxLoginInfoRepository
import com.norretra.xzap.mvp.contract.WxLoginContract
import com.norretra.xzap.ui.base.BasePresenter

class GetWxLoginPresenter : BasePresenter<WxLoginContract.WxLoginView>(), WxLoginContract.WxLoginPresenter {

    private val wxLoginModel by lazy {
        WxLoginInfoRepository()
    }

    override fun loginWithWx(openId: String?, nickName: String?, avatarUrl: String?, sex: String?, province: String?, city: String?, unionid: String) {

        // Called before the request is built, so the view changes even if wxLoginInfo throws.
        view?.hideLoading()
        // wxLoginInfo takes sex second, ahead of nickName and avatarUrl, unlike loginWithWx's own
        // parameter order; unionid is the only non-null argument.
        val subscribe = wxLoginModel.wxLoginInfo(openId, sex, nickName, avatarUrl, province, city,
            unionid)
            .subscribe(
                LoginSuccessConsumer(this),
                GetWxLoginErrorConsumer(this)
            )
        addSubscription(subscribe)
    }
}
