/*
 * Wraps appending a page of points history into a no-argument function for PointsFragment; invoke
 * only delegates to invokeAddData.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetIntegralHistoryInfo
import com.norretra.xzap.ui.adapter.IntegralDetailFragmentRvAdapter

internal class AddDataAction(private val fragment: PointsFragment, private val list: List<GetIntegralHistoryInfo>) :
    () -> Unit {
    override fun invoke() {
        invokeAddData()
    }

    fun invokeAddData() {
        // requireView throws once the view is gone, and the cast fails unless the adapter is
        // already set.
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview).let {
            (it.adapter as IntegralDetailFragmentRvAdapter).addData(list)
        }
    }
}
