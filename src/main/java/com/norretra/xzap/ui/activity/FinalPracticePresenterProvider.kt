package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticePresenter3

/**
 * Each invoke makes a new FinalPracticePresenter3, so callers never share state.
 */
internal object FinalPracticePresenterProvider : Function0<FinalPracticePresenter3> {
    override fun invoke(): FinalPracticePresenter3 = FinalPracticePresenter3()
}
