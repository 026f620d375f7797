package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ScoreOrderPresenter

object SchoolPresenterFactory {
    /**
     * Returns a new ScoreOrderPresenter on every call; nothing is shared.
     */
    fun create(): ScoreOrderPresenter {
        val helper = ScoreOrderPresenter()
        return helper
    }
}
