/*
 * Handles taps on the delete child view of an employee row. A row whose isdel is "1" cannot be
 * unbound: its slide menu closes and a toast is shown. Any other row is sent to deletePresenter
 * with plateId, removed from dataList, and followed by a reload through request.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.widget.SlideRecyclerView

internal class EmployeeDeleteClickListener(private val activity: EmployeeManagementActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder?>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_delete -> {
                // dataList must be non-null and must hold position, or the !! or the index throws.
                if (activity.dataList!![position].isdel == "1") {
                    activity.findViewById<SlideRecyclerView>(R.id.recyclerview).smoothCloseMenu()
                    activity.showToast("您不能解绑该员工")
                } else {
                    activity.deletePresenter.deleteEmployee(
                        activity.dataList!![position].id.toString(), activity.plateId
                    )
                    activity.findViewById<SlideRecyclerView>(R.id.recyclerview).smoothCloseMenu()
                    // The row is removed from the local list, so the replaceData call at the end
                    // shows the list without it.
                    activity.dataList!!.removeAt(position)
                    activity.request()
                }
            }
        }
        // This runs for every child view id, so the adapter is reset to dataList even when nothing
        // changed.
        activity.myAdapter.replaceData(activity.dataList)
    }
}
