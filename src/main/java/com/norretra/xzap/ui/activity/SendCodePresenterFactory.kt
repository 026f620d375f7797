/*
 * Singleton factory that returns a new SendCodePresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SendCodePresenter

internal object SendCodePresenterFactory : Function0<SendCodePresenter> {
    override fun invoke(): SendCodePresenter = SendCodePresenter()
}
