/*
 * Action called with a list position that tells the daily broadcast RecyclerView's adapter to
 * redraw that one item.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R

class DailyBroadcastItemChangedAction(private val activity: DailyBroadcastListActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        refreshItem(position)
    }

    fun refreshItem(position: Int) {
        val praiseExecutor = activity.savePraisePresenter
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // If the RecyclerView has no adapter yet, nothing is refreshed.
        recyclerView.adapter?.notifyItemChanged(position)
    }

}
