package com.norretra.xzap.ui.fragment

/**
 * Like PrivateMsgLoadDataAction, it reloads through owner.request().
 */
class RefreshDataAction(private val owner: PrivateMsgFragment) : () -> Unit {
    override fun invoke() = run {
        owner.request()
    }
}
