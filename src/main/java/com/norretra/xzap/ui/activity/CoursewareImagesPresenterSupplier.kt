package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursewareImagesPresenter

/**
 * Each invocation returns a fresh CoursewareImagesPresenter, so no instance is shared.
 */
internal object CoursewareImagesPresenterSupplier : Function0<CoursewareImagesPresenter> {
  override fun invoke(): CoursewareImagesPresenter = CoursewareImagesPresenter()
}
