package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoSubmitPresenter

/**
 * Returns a new PerfectInfoSubmitPresenter on each call, never a shared instance.
 */
internal object DefaultPresenterFactory : Function0<PerfectInfoSubmitPresenter> {
    override fun invoke(): PerfectInfoSubmitPresenter {
        return PerfectInfoSubmitPresenter()
    }

}
