/*
 * Returns a newly built SchoolCourseOperationPresenter each time it is invoked, never reusing an
 * earlier instance.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.SchoolCourseOperationPresenter

internal object SchoolCourseOperationPresenterSupplier : () -> SchoolCourseOperationPresenter {
    override fun invoke(): SchoolCourseOperationPresenter {
        return SchoolCourseOperationPresenter()
    }

}
