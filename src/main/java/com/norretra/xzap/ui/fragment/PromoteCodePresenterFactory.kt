/*
 * Singleton factory that returns a new SalesOrderListPresenter on each call, for lazy presenter
 * creation.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.SalesOrderListPresenter

internal object PromoteCodePresenterFactory : () -> SalesOrderListPresenter {

    override fun invoke(): SalesOrderListPresenter {
        return SalesOrderListPresenter()
    }
}
