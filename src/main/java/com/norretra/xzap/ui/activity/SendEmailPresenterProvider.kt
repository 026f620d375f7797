/*
 * Each invoke constructs a new SendEmailPresenter, so no instance is reused across calls.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SendEmailPresenter

internal object SendEmailPresenterProvider : Function0<SendEmailPresenter> {
    override fun invoke(): SendEmailPresenter = SendEmailPresenter()
}
