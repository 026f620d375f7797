package com.norretra.xzap.ui.fragment

/**
 * Lets owner.loadData() be passed where a () -> Unit is expected.
 */
class LoadDataAction(private val owner: PrivateMsgFragment) : () -> Unit {
    override fun invoke() = run {
        owner.loadData()
    }
}
