/*
 * Returns a new LiveDetailPresenter on each call, in the no-argument shape lazy accepts.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.LiveDetailPresenter

internal object LiveDetailPresenterFactory : Function0<LiveDetailPresenter> {
    override fun invoke(): LiveDetailPresenter {
        return LiveDetailPresenter()
    }
}
