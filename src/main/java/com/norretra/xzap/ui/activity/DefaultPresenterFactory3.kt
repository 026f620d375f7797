/*
 * Factory function returning a new GlobalPresenter on each invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter

object DefaultPresenterFactory3 : () -> GlobalPresenter {
    override fun invoke() = GlobalPresenter()
}
