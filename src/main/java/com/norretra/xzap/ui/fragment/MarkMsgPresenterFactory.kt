/*
 * Creates a new MarkMsgPresenter each time it is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.MarkMsgPresenter

internal object MarkMsgPresenterFactory : () -> MarkMsgPresenter {
  override fun invoke() = MarkMsgPresenter()
}
