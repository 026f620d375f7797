/*
 * When invoked, appends the held order list to the fragment's score adapter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.SalesOrderListInfo

internal class AddDataInvoker(private val course: ScoreOrderFragment, private val list: List<SalesOrderListInfo>) : () -> Unit{
    override fun invoke() {
        course.scoreAdapter.addData(list)
    }

}
