/*
 * Builds an empty VIP order list adapter for a SalesOrderListFragment, whose activity must be
 * non-null at call time.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.ui.adapter.VipOrderRvAdapter

class VipOrderAdapterFactory(
    private val fragment: SalesOrderListFragment
) : Function0<VipOrderRvAdapter> {

    override operator fun invoke(): VipOrderRvAdapter {
        return VipOrderRvAdapter(fragment.activity!!, ArrayList())
    }
}
