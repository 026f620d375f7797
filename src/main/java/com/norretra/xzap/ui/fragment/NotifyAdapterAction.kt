/*
 * Calls notifyDataSetChanged on the owning HomeFragment's homeAdapter when it is invoked.
 */
package com.norretra.xzap.ui.fragment

internal class NotifyAdapterAction(private val adapterOwner: HomeFragment) : () -> Unit {
    override fun invoke() {
        notifyAdapter()
    }

    // 刷新Adapter
    fun notifyAdapter() {
        adapterOwner.homeAdapter.notifyDataSetChanged()
    }
}
