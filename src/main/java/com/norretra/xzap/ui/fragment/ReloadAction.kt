package com.norretra.xzap.ui.fragment

internal class ReloadAction(private val fragment: PointsFragment) : () -> Unit {
    override fun invoke() {
        invokeReload()
    }

    /**
     * Does the same work as RefreshAction, going through loadCurrentPage.
     */
    fun invokeReload() {
        fragment.loadCurrentPage()
    }
}
