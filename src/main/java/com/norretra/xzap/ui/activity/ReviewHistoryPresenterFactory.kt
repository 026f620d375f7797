package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ReviewHistoryPresenter

/**
 * Creates a new ReviewHistoryPresenter each time it is invoked.
 */
internal object ReviewHistoryPresenterFactory : () -> ReviewHistoryPresenter {
    override fun invoke(): ReviewHistoryPresenter = ReviewHistoryPresenter()
}
