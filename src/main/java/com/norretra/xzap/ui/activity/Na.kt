/*
 * Appends a page of orders to ConsumptionActivity's adapter when invoked, and throws if myAdapter
 * is still null.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.OrderInfo

internal class AddConsumptionItemsAction(val activity: ConsumptionActivity, val list: List<OrderInfo>) : () -> Unit{
    override fun invoke() {
        addItems()
    }

    fun addItems() {
        activity.myAdapter!!.addData(list)
    }
}
