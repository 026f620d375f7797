/*
 * Appends the captured sales-order list to the owning fragment's adapter when invoked as a
 * no-argument function.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.SalesOrderListInfo

internal class CourseOrderAddDataAction(val owner: SalesOrderFragment, val list: List<SalesOrderListInfo>) : () -> Unit {
    override fun invoke() = invokeAddData()

    fun invokeAddData() {
        owner.myadpter.addData(list)
    }
}
