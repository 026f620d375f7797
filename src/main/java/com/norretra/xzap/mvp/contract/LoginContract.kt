/*
 * Declares account login, registration and password reset on one presenter, and WeChat login by
 * code and state on a second. The login view gets LoginResponse through two methods, plus separate
 * failure and completion callbacks.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface LoginContract{

    interface LoginView: IBaseView{
        fun showLogin(response: LoginResponse)

        fun onLoginFailed()


        fun showLoginDetail(response: LoginResponse)

        fun onLoginComplete()
    }
    interface LoginPresenter: IBasePresenter<LoginView>{
        fun loginByAccount(account: String?, password: String?, code: String?, token: String?)

        /**
         * Unlike loginByAccount, registration and reset take non-null strings, so callers must
         * check input before calling.
         */
        fun registerAccount(account: String, password: String, code: String)

        fun resetPassword(account: String, password: String)
    }

    interface WXView : IBaseView {
        fun showWxLogin(response: LoginResponse)
        /**
         * The WeChat view has its own hideLoading2 callback alongside whatever IBaseView declares.
         */
        fun hideLoading2()
    }

    interface WXPresenter : IBasePresenter<WXView> {
        fun loginByWx(code: String?, state: String?)
    }
}
