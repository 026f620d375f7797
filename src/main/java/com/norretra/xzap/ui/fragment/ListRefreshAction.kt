/*
 * Reloads the notice fragment by calling its request each time it is invoked.
 */
package com.norretra.xzap.ui.fragment

internal class ListRefreshAction(private val owner: NoticeFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        owner.request()
    }

}
