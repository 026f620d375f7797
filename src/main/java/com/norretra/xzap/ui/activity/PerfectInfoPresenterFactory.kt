package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoPresenter

/** Creates a new [PerfectInfoPresenter] each time it is invoked. */
private class PerfectInfoPresenterFactory : () -> PerfectInfoPresenter {

    override operator fun invoke() = PerfectInfoPresenter()

    companion object {
        // This shared factory has no state, so one instance serves all callers.
        val instance = PerfectInfoPresenterFactory()
    }
}
