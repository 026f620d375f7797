/*
 * Callback whose invoke, like invokeOnLoadMore, calls SalesOrderFragment.loadData.
 */
package com.norretra.xzap.ui.fragment

internal class LoadMoreInvoker(private val fragment: SalesOrderFragment) : Function0<Unit> {
    override fun invoke() { invokeOnLoadMore() }
    fun invokeOnLoadMore() {
        fragment.loadData()
    }
}
