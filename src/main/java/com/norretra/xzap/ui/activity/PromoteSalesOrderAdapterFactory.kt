/*
 * Factory that creates the order pager adapter on the activity's support fragment manager,
 * starting from a new, empty fragment list.
 */
package com.norretra.xzap.ui.activity

import androidx.fragment.app.Fragment
import com.norretra.xzap.ui.adapter.OrderPagerAdapter

class PromoteSalesOrderAdapterFactory(private val activity: PromoteSalesOrderActivity) : () -> OrderPagerAdapter {
    override fun invoke(): OrderPagerAdapter {
        return OrderPagerAdapter(activity.supportFragmentManager, ArrayList<Fragment>())
    }

}
