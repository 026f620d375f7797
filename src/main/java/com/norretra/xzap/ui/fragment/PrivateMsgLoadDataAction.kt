package com.norretra.xzap.ui.fragment

/**
 * Lets owner.request() be passed where a () -> Unit is expected.
 */
class PrivateMsgLoadDataAction(private val owner: PrivateMsgFragment) : () -> Unit {
    override fun invoke() = run {
        owner.request()
    }
}
