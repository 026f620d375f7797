/*
 * Creates a fresh CoursePresenter, imported as KaPresenter, each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter as KaPresenter

internal object CoursePresenterFactory : Function0<KaPresenter> {
    override fun invoke(): KaPresenter = KaPresenter()
}
