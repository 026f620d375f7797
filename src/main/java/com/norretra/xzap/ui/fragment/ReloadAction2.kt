/*
 * A () -> Unit action that makes the search content fragment request its data again.
 */
package com.norretra.xzap.ui.fragment

class ReloadAction2(
    private val owner: SearchContentFragment
) : Function0<Unit> {
    override fun invoke() {
        runReload()
    }

    private fun runReload() {
        owner.request()
    }
}
