/*
 * Returns a new PromoteCodePagePresenter on each call to create.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePagePresenter

object PracticePresenterFactory {
    fun create(): PromoteCodePagePresenter {
        val helper = PromoteCodePagePresenter()
        return helper
    }
}
