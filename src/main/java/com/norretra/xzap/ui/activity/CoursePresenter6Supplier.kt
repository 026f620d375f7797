package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter6

/**
 * Supplies a new CoursePresenter6 on every call and keeps no state itself.
 */
internal object CoursePresenter6Supplier : Function0<CoursePresenter6> {
  override fun invoke(): CoursePresenter6 = CoursePresenter6()
}
