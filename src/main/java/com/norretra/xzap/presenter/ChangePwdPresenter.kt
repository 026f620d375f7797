/*
 * Sends a phone number, new password and code to the model's findPassword, with
 * LoginResponseConsumer handling the result and ChangePwdErrorConsumer handling errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ChangePwdContract
import com.norretra.xzap.ui.base.BasePresenter

class ChangePwdPresenter : BasePresenter<ChangePwdContract.ChangePwdView>(),
    ChangePwdContract.ChangePwdPresenter {
    /**
     * The factory lambda runs on first access only, and later calls on this presenter reuse the
     * same model.
     */
    private val model by lazy(PasswordRecoverModelFactory.instance)

    override fun changePwd(tel: String, pwd: String, code: String) {
        // The Disposable returned by subscribe is handed to addSubscription.
        model.findPassword(tel, pwd, code)
            .subscribe(LoginResponseConsumer(this), ChangePwdErrorConsumer(this))
            .also { addSubscription(it) }
    }
}
