package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoPresenter2

/**
 * Returns a new PerfectInfoPresenter2 on each call, never a shared instance.
 */
internal object DefaultPresenterFactory : Function0<PerfectInfoPresenter2> {
    override fun invoke(): PerfectInfoPresenter2 {
        return PerfectInfoPresenter2()
    }

}
