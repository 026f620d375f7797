/*
 * Runs the fragment's request again each time this no-argument function is invoked.
 */
package com.norretra.xzap.ui.fragment

internal class DismissCallback(private val fragment: SearchMaterialFragment) : () -> Unit {
    override operator fun invoke() {
        refresh()
    }

    private fun refresh() {
        fragment.request()
    }
}
