package com.norretra.xzap.ui.fragment

internal class RefreshAction(private val fragment: PointsFragment) : () -> Unit {
    override fun invoke() {
        invokeRefresh()
    }

    /**
     * Does the same work as ReloadAction, going through loadCurrentPage.
     */
    fun invokeRefresh() {
        fragment.loadCurrentPage()
    }
}
