package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.MakePosterPresenter2

/**
 * Each call returns a new MakePosterPresenter2.
 */
internal object MakePosterPresenterProvider : () -> MakePosterPresenter2 {
    override fun invoke(): MakePosterPresenter2 {
        return MakePosterPresenter2()
    }
}
