/*
 * Singleton factory lambda through which callers obtain MakePosterListPresenter instances without
 * referencing its constructor.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.MakePosterListPresenter

/**
 * Each call returns a new MakePosterListPresenter.
 */
internal object MakePosterPresenterProvider : () -> MakePosterListPresenter {
    override fun invoke(): MakePosterListPresenter {
        return MakePosterListPresenter()
    }
}
