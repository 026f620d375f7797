/*
 * Creates a new PrivateLetterPresenter on each call, so every caller gets its own instance.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PrivateLetterPresenter

internal object PrivateLetterPresenterSupplier : () -> PrivateLetterPresenter {
    override fun invoke(): PrivateLetterPresenter {
        return PrivateLetterPresenter()
    }

}
