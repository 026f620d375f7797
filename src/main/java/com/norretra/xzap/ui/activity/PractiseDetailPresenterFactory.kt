/*
 * Singleton factory that returns a new PractiseDetailPresenter on each invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PractiseDetailPresenter

internal object PractiseDetailPresenterFactory : Function0<PractiseDetailPresenter> {
    override fun invoke(): PractiseDetailPresenter = PractiseDetailPresenter()
}
