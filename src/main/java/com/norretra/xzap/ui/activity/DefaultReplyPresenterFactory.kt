package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.HotSearchPresenter

/**
 * Each call builds a fresh HotSearchPresenter; instances are never reused.
 */
internal object DefaultReplyPresenterFactory : Function0<HotSearchPresenter> {
    override fun invoke(): HotSearchPresenter {
        return HotSearchPresenter()
    }
}
