package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PracticePresenter2

/**
 * Each call builds a fresh PracticePresenter2; no instance is shared.
 */
internal object PresenterFactory : () -> PracticePresenter2 {
    override fun invoke(): PracticePresenter2 {
        return PracticePresenter2()
    }
}
