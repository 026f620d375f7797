package com.norretra.xzap.ui.fragment

/**
 * Each invoke re-runs the fragment's loadData.
 */
class SalesOrderRefreshLambda(
    private val fragment: ScoreOrderFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.loadData()
    }
}
