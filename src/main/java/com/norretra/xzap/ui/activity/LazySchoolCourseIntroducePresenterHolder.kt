/*
 * Stateless factory; each invocation creates a new SchoolCourseIntroducePresenter, and nothing is
 * cached here.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.contract.SchoolCourseIntroducePresenter

internal object LazySchoolCourseIntroducePresenterHolder : () -> SchoolCourseIntroducePresenter {
    override fun invoke(): SchoolCourseIntroducePresenter = SchoolCourseIntroducePresenter()
}
