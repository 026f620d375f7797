/*
 * A stateless object of type () -> PerfectInfoSubmitPresenter; each invoke builds a new presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoSubmitPresenter

object PerfectInfoSubmitPresenterSupplier : () -> PerfectInfoSubmitPresenter {
    override fun invoke(): PerfectInfoSubmitPresenter {
        return PerfectInfoSubmitPresenter()
    }
}
