/*
 * Singleton function object; each invocation returns a fresh ChooseCategoryPresenter rather than a
 * shared one.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.ChooseCategoryPresenter

internal object ChooseCategoryPresenterFactory : () -> ChooseCategoryPresenter {
    override fun invoke() = ChooseCategoryPresenter()
}
