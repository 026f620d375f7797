/*
 * Each call returns a fresh PerfectInfoSubmitPresenter built with no arguments; no instance is
 * reused.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoSubmitPresenter

internal class PersonalProviderFactory() : () -> PerfectInfoSubmitPresenter {
    override fun invoke(): PerfectInfoSubmitPresenter {
        return PerfectInfoSubmitPresenter()
    }
}
