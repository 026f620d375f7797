/*
 * Supplies a new PromoteCodeSummaryPresenter each time this function object is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodeSummaryPresenter

class PromoteCodeSummaryPresenterSupplier : () -> PromoteCodeSummaryPresenter {
    override fun invoke(): PromoteCodeSummaryPresenter {
        return PromoteCodeSummaryPresenter()
    }

}
