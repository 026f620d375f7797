/*
 * Runs the password-login screen's three requests against a model built lazily by
 * WorkModelFactory. Each method shows loading, subscribes its own success and error consumers, and
 * registers the subscription with addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.LoginContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 密码登录或者注册
 */
class PwdLoginPresenter: BasePresenter<LoginContract.LoginView>(),
                         LoginContract.LoginPresenter {
    /**
     * factory holds the Lazy; model at the bottom delegates to it, so WorkModelFactory runs on the
     * first request.
     */
    private val factory = lazy(WorkModelFactory)
    /**
     * 登录或者注册的预处理
     */
    override fun loginByAccount(telNo: String?, pwd: String?, code: String?, deviceInfo: String?) {
        // loginByAccount passes all four nullable arguments unchanged to model.sendSms.
        view?.showLoading()
        // Failures go to PwdLoginErrorHandler, which ends loading before toasting.
        val subscription =
        model.sendSms(telNo, pwd, code, deviceInfo)
                .subscribe(PwdLoginResponseConsumer(this),
                        PwdLoginErrorHandler(this))
        addSubscription(subscription)
    }

    /**
     * 注册账号验证处理
     */
    override fun registerAccount(tel: String, pwd: String, uuid: String) {
        view?.showLoading()
        // Calls model.login with the phone, password and uuid; LoggingLoginConsumer takes results
        // and EmpErrorConsumer takes failures.
        val subscription =
        model.login(tel, pwd, uuid)
                .subscribe(LoggingLoginConsumer(this),
                        EmpErrorConsumer(this))
        addSubscription(subscription)
    }

    /**
     * 重置密码
     */
    override fun resetPassword(tel: String, code: String) {
        view?.showLoading()
        // Calls model.quickLogin with the phone and code; QuickLoginSuccessConsumer and
        // LoginErrorConsumer handle the outcome.
        val subscription =
        model.quickLogin(tel, code)
                .subscribe(QuickLoginSuccessConsumer(this),
                        LoginErrorConsumer(this))
        addSubscription(subscription)
    }

    private val model by factory
}
