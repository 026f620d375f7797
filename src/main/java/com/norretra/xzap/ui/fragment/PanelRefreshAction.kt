/*
 * Reloads the search course fragment by calling its request whenever invoked.
 */
package com.norretra.xzap.ui.fragment

internal class PanelRefreshAction(private val owner: SearchCourseFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        owner.request()
    }

}
