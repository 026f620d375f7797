package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.BrowseRecordPresenter

/**
 * Returns a fresh BrowseRecordPresenter per call; nothing is cached between invocations.
 */
internal object GlobalPresenterProvider : Function0<BrowseRecordPresenter> {
    override fun invoke(): BrowseRecordPresenter = BrowseRecordPresenter()
}
