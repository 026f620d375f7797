package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticeDetailInfoPresenter

/**
 * Returns a new FinalPracticeDetailInfoPresenter on every call.
 */
internal object LazyFinalPracticePresenterHolder : () -> FinalPracticeDetailInfoPresenter {
    override fun invoke(): FinalPracticeDetailInfoPresenter = FinalPracticeDetailInfoPresenter()
}
