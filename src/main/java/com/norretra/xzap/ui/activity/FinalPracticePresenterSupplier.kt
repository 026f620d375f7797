/*
 * Supplies a new FinalPracticeAnswerListPresenter each time it is invoked, as a no-argument
 * function object.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticeAnswerListPresenter

object FinalPracticePresenterSupplier : () -> FinalPracticeAnswerListPresenter {
    override fun invoke(): FinalPracticeAnswerListPresenter =
            FinalPracticeAnswerListPresenter()
}
