package com.norretra.xzap.ui.fragment

/**
 * Like LoadDataAction, it reloads through owner.loadData().
 */
class RefreshDataAction(private val owner: PrivateMsgFragment) : () -> Unit {
    override fun invoke() = run {
        owner.loadData()
    }
}
