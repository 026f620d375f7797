package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter5

/**
 * Returns a fresh GlobalPresenter5 per call; nothing is cached between invocations.
 */
internal object GlobalPresenterProvider : Function0<GlobalPresenter5> {
    override fun invoke(): GlobalPresenter5 = GlobalPresenter5()
}
