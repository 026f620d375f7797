/*
 * Creates a new PrivateLetterPresenter on every invocation, with no arguments.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PrivateLetterPresenter

internal object PrivateLetterPresenterFactory : () -> PrivateLetterPresenter {
  override fun invoke() = PrivateLetterPresenter()
}
