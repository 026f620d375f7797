package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.BrowseRecordPresenter

/** Creates a new [BrowseRecordPresenter] each time it is invoked. */
private class BrowseRecordPresenterFactory : () -> BrowseRecordPresenter {

    override operator fun invoke() = BrowseRecordPresenter()

    companion object {
        // This single instance holds no state, so all callers can share it.
        val instance = BrowseRecordPresenterFactory()
    }
}
