package com.norretra.xzap.ui.fragment

/**
 * Does the same reload as ListRefreshAction by calling the owner's loadData.
 */
internal class ListPanelRefreshAction(private val owner: PrivateLetterFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        owner.loadData()
    }

}
