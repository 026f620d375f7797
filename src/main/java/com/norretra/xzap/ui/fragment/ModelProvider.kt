/*
 * Creates a new IntegralRankingPresenter each time it is invoked and keeps no state.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.IntegralRankingPresenter

internal object ModelProvider : Function0<IntegralRankingPresenter> {
    override fun invoke(): IntegralRankingPresenter = IntegralRankingPresenter()
}
