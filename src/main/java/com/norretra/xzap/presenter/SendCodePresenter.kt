/*
 * Requests a verification SMS. sendVerifyCode calls the view's hideLoading and subscribes to
 * SendCodeModel.sendSms. Responses go to SendCodeResponseConsumer. Errors are handled inline:
 * showLoading is called, then a toast from NetErrorMessages.handleError, and only while a view is
 * attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISendCodeContract
import com.norretra.xzap.mvp.model.SendCodeModel
import com.norretra.xzap.net.NetErrorMessages
import com.norretra.xzap.ui.base.BasePresenter
import io.reactivex.functions.Consumer

class SendCodePresenter:BasePresenter<ISendCodeContract.SendCodeView>(),ISendCodeContract.SendCodePresenter {
    private val model by lazy { SendCodeModel() }
    /**
     * The four values are forwarded in order to sendSms without checks, nulls included.
     */
    override fun sendVerifyCode(value1: String?, value2: String?, value3: String?, value4: String?) {
        view?.hideLoading()
        val disposable = model.sendSms(value1, value2, value3, value4)
                .subscribe(
                        SendCodeResponseConsumer(this),
                        Consumer<Throwable> { throwable ->
                            view?.let {
                                // Here showLoading comes before the toast.
                                it.showLoading()
                                it.showToast(NetErrorMessages.handleError(throwable))
                            }
                        }
                )
        addSubscription(disposable)
    }

}
