package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticePresenter2

/**
 * Returns a new FinalPracticePresenter2 on every call.
 */
internal object LazyFinalPracticePresenterHolder : () -> FinalPracticePresenter2 {
    override fun invoke(): FinalPracticePresenter2 = FinalPracticePresenter2()
}
