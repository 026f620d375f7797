/*
 * Stateless singleton whose every invoke builds a new, unshared CourseSearchPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseSearchPresenter

internal object CourseSearchPresenterSupplier : () -> CourseSearchPresenter {
    override fun invoke(): CourseSearchPresenter {
        return CourseSearchPresenter()
    }

}
