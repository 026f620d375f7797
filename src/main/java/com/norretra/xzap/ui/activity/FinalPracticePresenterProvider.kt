package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticeAnswerListPresenter

/**
 * Each invoke makes a new FinalPracticeAnswerListPresenter, so callers never share state.
 */
internal object FinalPracticePresenterProvider : Function0<FinalPracticeAnswerListPresenter> {
    override fun invoke(): FinalPracticeAnswerListPresenter = FinalPracticeAnswerListPresenter()
}
