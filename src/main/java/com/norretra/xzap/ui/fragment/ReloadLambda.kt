/*
 * A zero-argument function whose invoke makes the held SalesOrderListFragment request its data
 * again.
 */
package com.norretra.xzap.ui.fragment

@Suppress("UNCHECKED_CAST")
internal class ReloadLambda(
    private val parent: SalesOrderListFragment
) : () -> Unit {

    @Override
    override fun invoke() {
        refreshData()
    }

    fun refreshData() {
        parent.request()
    }
}
