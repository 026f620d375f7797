package com.norretra.xzap.ui.fragment

/**
 * Appends the given items to the host's adapter.
 */
internal class AddDataAction4(val host: SalesOrderListFragment, val items: MutableList<*>) {
    fun addDataToAdapter() {
        host.adapter.addData(items)
    }
}
