package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainPresenter7

/**
 * Initializer for lazy delegates. Each invoke builds a new presenter.
 */
internal object TeacherTrainPresenter7Factory : () -> TeacherTrainPresenter7 {
  override fun invoke() = TeacherTrainPresenter7()
}
