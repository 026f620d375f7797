/*
 * When invoked, appends the held sales order items to the host fragment's myadpter through
 * addData.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.SalesOrderListInfo

internal class VipOrderAddDataAction(val host: SalesOrderListFragment, val items: MutableList<SalesOrderListInfo>) {
    fun addDataToAdapter() {
        host.myadpter.addData(items)
    }
}
