/*
 * Returns a newly built PracticePresenter each time this function object is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PracticePresenter

internal object PracticePresenterFactory2 : Function0<PracticePresenter> {
    override fun invoke(): PracticePresenter = PracticePresenter()
}
