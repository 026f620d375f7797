package com.norretra.xzap.ui.fragment

/**
 * Refresh callback that reloads the order list through loadData().
 */
internal class RefreshInvoker2(private val holder: SalesOrderFragment2) : () -> Unit {
    override fun invoke() {
        holder.loadData()
    }

}
