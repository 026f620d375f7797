/*
 * Pairs a view that either shows a countdown or shows a send error with a presenter that sends a
 * verify code for a phone and a type.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISendCodeContract {

    interface SendCodeView: IBaseView {
        fun showCountdown()
        fun showSendError()
    }

    interface SendCodePresenter: IBasePresenter<SendCodeView> {
        fun sendVerifyCode(phone: String?, type: String?,
                           code: String?, token: String?)
    }

}
