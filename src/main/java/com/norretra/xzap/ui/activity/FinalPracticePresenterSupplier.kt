package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticePresenter3

/**
 * Each invoke builds a new presenter; nothing is cached or shared.
 */
object FinalPracticePresenterSupplier : () -> FinalPracticePresenter3 {
    override fun invoke(): FinalPracticePresenter3 =
            FinalPracticePresenter3()
}
