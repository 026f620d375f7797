package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomeSearchPresenter2

/**
 * Builds a fresh HomeSearchPresenter2 per call; callers share no instance.
 */
object PromotionModelFactory : () -> HomeSearchPresenter2 {
    override fun invoke(): HomeSearchPresenter2 = HomeSearchPresenter2()
}
