/*
 * Writes one fetched page of commissions into the activity's adapter, replacing or appending by
 * the pager's page number, and returns null when there is no adapter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.MyCommissionInfo

//第一页替换数据，其余页追加数据
class CommissionUpdater(private val activity: PromoteMyCommissionActivity, private val info: MyCommissionInfo): ()->Unit? {
    override fun invoke(): Unit? {
        return if (activity.pager.pageNumber == 1) {
            activity.adapter?.replaceData(info.myCommission)
        } else {
            activity.adapter?.addData(info.myCommission)
        }
    }
}
