/*
 * A zero-argument function whose invoke calls request on the held PromoteClientTraceFragment to
 * fetch its data again.
 */
package com.norretra.xzap.ui.fragment

@Suppress("UNCHECKED_CAST")
internal class RequestDataLambda(
    private val fragment: PromoteClientTraceFragment
) : () -> Unit {

    @Override
    override fun invoke() {
        refreshData()
    }

    fun refreshData() {
        fragment.request()
    }
}
