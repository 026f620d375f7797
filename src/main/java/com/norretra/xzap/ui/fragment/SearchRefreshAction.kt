/*
 * Forwards refresh() to the held SearchContentFragment's request(), re-running the search.
 */
package com.norretra.xzap.ui.fragment

internal class SearchRefreshAction(val fragment: SearchContentFragment) {
    fun refresh() {
        fragment.request()
    }
}
