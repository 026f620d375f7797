/*
 * Initializer for lazy. Each invocation creates a new SalesOrderPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.contract.SalesOrderPresenter

object SalesOrderPresenterFactory : () -> SalesOrderPresenter {
    override fun invoke() =
            SalesOrderPresenter()
}
