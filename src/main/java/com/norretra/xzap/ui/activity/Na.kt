package com.norretra.xzap.ui.activity

internal class AddConsumptionItemsAction(val activity: ConsumptionActivity, val list: List<Any>) : () -> Unit{
    override fun invoke() {
        addItems()
    }

    fun addItems() {
        // myAdapter must be set before this runs, because !! throws otherwise.
        activity.myAdapter!!.addData(list)
    }
}
