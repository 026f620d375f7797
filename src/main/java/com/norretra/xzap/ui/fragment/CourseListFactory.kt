package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PromoteCodePresenter6

/**
 * Each invoke returns a new presenter. No instance is shared.
 */
internal object CourseListFactory : () -> PromoteCodePresenter6 {
    override fun invoke(): PromoteCodePresenter6 = PromoteCodePresenter6()
}
