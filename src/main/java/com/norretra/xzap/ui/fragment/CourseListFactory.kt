/*
 * Each time this object is invoked as a function, it creates a new FollowUpListPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.FollowUpListPresenter

internal object CourseListFactory : () -> FollowUpListPresenter {
    override fun invoke(): FollowUpListPresenter = FollowUpListPresenter()
}
