package com.norretra.xzap.ui.fragment

/**
 * Does the same reload as ListRefreshAction by calling the owner's request.
 */
internal class ListPanelRefreshAction(private val owner: NoticeFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        owner.request()
    }

}
