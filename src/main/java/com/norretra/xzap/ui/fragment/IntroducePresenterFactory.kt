/*
 * Initializer for lazy. Each invocation creates a new SchoolIntroducePresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.SchoolIntroducePresenter

object IntroducePresenterFactory : () -> SchoolIntroducePresenter {
    override fun invoke() =
            SchoolIntroducePresenter()
}
