/*
 * Singleton function object; each invoke builds a new PerfectInfoPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PerfectInfoPresenter

object PerfectInfoPresenterFactory : () -> PerfectInfoPresenter {
    override fun invoke() = PerfectInfoPresenter()
}
