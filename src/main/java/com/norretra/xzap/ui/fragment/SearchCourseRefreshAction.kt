/*
 * Calls the search fragment's request method each time this no-argument function is invoked.
 */
package com.norretra.xzap.ui.fragment

internal class SearchCourseRefreshAction(
    val owner: SearchCourseFragment
) : () -> Unit {
    override fun invoke() {
        refreshHome()
    }

    fun refreshHome() {
        owner.request()
    }
}
