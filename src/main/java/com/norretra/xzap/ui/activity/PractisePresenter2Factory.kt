package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PractisePresenter2

/**
 * Creates a new PractisePresenter2 each time it is invoked.
 */
internal object PractisePresenter2Factory : () -> PractisePresenter2 {
    override fun invoke(): PractisePresenter2 = PractisePresenter2()
}
