/*
 * Creates a new FinalPracticePresenter on every invoke, for code that takes a () ->
 * FinalPracticePresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FinalPracticePresenter

internal object FinalPracticeCommitPresenterSupplier : Function0<FinalPracticePresenter> {
  override fun invoke(): FinalPracticePresenter = FinalPracticePresenter()
}
