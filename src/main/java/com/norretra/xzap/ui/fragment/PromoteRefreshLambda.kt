/*
 * Callback that re-runs the fragment's request for the page it currently holds.
 */
package com.norretra.xzap.ui.fragment

class PromoteRefreshLambda(
    private val fragment: PromoteClientTraceFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.request()
    }
}
