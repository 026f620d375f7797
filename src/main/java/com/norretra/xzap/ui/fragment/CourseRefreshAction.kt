/*
 * Forwards refresh() to the held SalesOrderListFragment's request(), re-running its load.
 */
package com.norretra.xzap.ui.fragment

internal class CourseRefreshAction(val host: SalesOrderListFragment) {
    fun refresh() {
        host.request()
    }
}
