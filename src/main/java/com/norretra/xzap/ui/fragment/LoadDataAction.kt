/*
 * Forwards a no-argument call to the owning fragment's loadData method.
 */
package com.norretra.xzap.ui.fragment

internal class LoadDataAction(val owner: SalesOrderFragment) : () -> Unit {
    override fun invoke() = invokeLoadData()

    fun invokeLoadData() {
        owner.loadData()
    }
}
