/*
 * Appends a page of purchase records to the activity's buyListAdapter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.GetCourseBuyListInfo

internal class PurchaseRecordAdapterUpdater(val activity: PurchaseRecordActivity, val items: List<GetCourseBuyListInfo>) : Function0<Unit> {
    override fun invoke() {
        // A missing adapter throws NullPointerException, so the items are never silently dropped.
        val adapter = activity.buyListAdapter
            ?: throw java.lang.NullPointerException()
        adapter.addData(items)
    }
}
