/*
 * Supplies a new PreciseAnswerPresenter on each invoke, as a no-argument function object.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PreciseAnswerPresenter

internal object AudioPresenterFactory : Function0<PreciseAnswerPresenter> {
    override fun invoke(): PreciseAnswerPresenter = PreciseAnswerPresenter()
}
