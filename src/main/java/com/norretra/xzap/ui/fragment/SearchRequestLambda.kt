/*
 * Function object whose invoke and invokeRequest both rerun SearchMaterialFragment.request.
 */
package com.norretra.xzap.ui.fragment

class SearchRequestLambda(private val fragment: SearchMaterialFragment) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    fun invokeRequest() {
        fragment.request()
    }
}
