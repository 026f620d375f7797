/*
 * Supplies a new AdviceFromOthersPresenter on each call, usable as a lazy initializer.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.AdviceFromOthersPresenter

internal object AdviceFromOthersPresenterFactory : () -> AdviceFromOthersPresenter {
  override fun invoke() = AdviceFromOthersPresenter()
}
