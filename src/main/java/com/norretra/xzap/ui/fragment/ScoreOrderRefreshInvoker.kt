package com.norretra.xzap.ui.fragment

/**
 * Refresh callback that reloads the order list through loadData().
 */
internal class ScoreOrderRefreshInvoker(private val holder: ScoreOrderFragment) : () -> Unit {
    override fun invoke() {
        holder.loadData()
    }

}
