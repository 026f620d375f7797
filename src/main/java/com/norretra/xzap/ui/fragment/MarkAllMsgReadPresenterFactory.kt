/*
 * Returns a new MarkAllMsgReadPresenter on each call, for use as a lazy initializer.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.MarkAllMsgReadPresenter

internal object MarkAllMsgReadPresenterFactory : () -> MarkAllMsgReadPresenter {
  override fun invoke() = MarkAllMsgReadPresenter()
}
