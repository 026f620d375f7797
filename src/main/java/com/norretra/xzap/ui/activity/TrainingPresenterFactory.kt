/*
 * Returns a new SendEmailPresenter on each call to create.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SendEmailPresenter

object TrainingPresenterFactory {
    fun create(): SendEmailPresenter {
        val helper = SendEmailPresenter()
        return helper
    }
}
