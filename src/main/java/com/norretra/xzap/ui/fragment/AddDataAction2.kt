package com.norretra.xzap.ui.fragment

/**
 * Appends list to the owner's adapter on invoke, keeping existing rows.
 */
internal class AddDataAction2(val owner: SalesOrderFragment, val list: List<Any>) : () -> Unit {
    override fun invoke() = invokeAddData()

    fun invokeAddData() {
        owner.adapter.addData(list)
    }
}
