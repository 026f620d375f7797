/*
 * Binds the Wx login presenter to its view through IBasePresenter's type argument, and the login
 * result arrives as one non-null LoginResponse.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface WxLoginContract {

    interface WxLoginPresenter : IBasePresenter<WxLoginView> {
        /**
         * Only refCode is non-null; every other login argument may be null.
         */
        fun loginWithWx(accessToken:String?, openId:String?, nickName:String?, sex:String?, province:String?, city:String?, refCode:String)
    }

    interface WxLoginView : IBaseView {
        /**
         * No separate failure callback is declared here.
         */
        fun showLoginResult(data: LoginResponse)
    }
}
