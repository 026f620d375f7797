/*
 * When invoked as a no-argument function, appends the given list to the ReviewHistoryRvAdapter
 * shown in the activity's recyclerView.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.ReviewHistoryRvAdapter

internal class ReviewHistoryUpdater(private val activity: ReviewHistoryActivity, private val list: List<Any>) : () -> Unit {
    override fun invoke() {
        addData2()
    }

    private fun addData2() {
        val view = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = view
            .adapter
        // The cast throws if the view has no adapter or one of another type.
        val rvAdapter = adapter as ReviewHistoryRvAdapter
        rvAdapter.addData(list)
    }
}
