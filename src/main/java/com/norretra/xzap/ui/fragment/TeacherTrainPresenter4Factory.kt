package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainPresenter4

/**
 * Initializer for lazy delegates. Each invoke builds a new presenter.
 */
internal object TeacherTrainPresenter4Factory : () -> TeacherTrainPresenter4 {
  override fun invoke() = TeacherTrainPresenter4()
}
