/*
 * Builds and returns a separate SchoolCoursePreviewPresenter on every invocation, with no caching
 * between calls.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.SchoolCoursePreviewPresenter

internal object SchoolCoursePreviewPresenterSupplier : () -> SchoolCoursePreviewPresenter {
    override fun invoke(): SchoolCoursePreviewPresenter {
        return SchoolCoursePreviewPresenter()
    }

}
