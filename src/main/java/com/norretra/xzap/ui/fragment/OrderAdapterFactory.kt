/*
 * Builds a CourseOrderRvAdapter over an empty order list for the given SalesOrderFragment. The !!
 * throws if the fragment is detached.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.ui.adapter.CourseOrderRvAdapter

internal class OrderAdapterFactory(private val owner: SalesOrderFragment) : Function0<CourseOrderRvAdapter> {
    override fun invoke(): CourseOrderRvAdapter = CourseOrderRvAdapter(owner.activity!!, ArrayList<SalesOrderListInfo>())
}
