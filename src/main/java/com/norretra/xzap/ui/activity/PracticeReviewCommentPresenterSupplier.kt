package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PracticeReviewCommentPresenter

/**
 * Supplies a new PracticeReviewCommentPresenter on every call and keeps no state itself.
 */
internal object PracticeReviewCommentPresenterSupplier : Function0<PracticeReviewCommentPresenter> {
  override fun invoke(): PracticeReviewCommentPresenter = PracticeReviewCommentPresenter()
}
