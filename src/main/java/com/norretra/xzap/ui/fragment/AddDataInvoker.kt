package com.norretra.xzap.ui.fragment

/**
 * Appends list after the adapter's existing items rather than replacing them.
 */
internal class AddDataInvoker(private val course: SalesOrderFragment2, private val list: List<Any>) : () -> Unit{
    override fun invoke() {
        course.adapter.addData(list)
    }

}
