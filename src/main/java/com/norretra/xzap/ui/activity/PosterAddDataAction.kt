/*
 * When invoked, appends the list captured at construction to the adapter of the poster screen's
 * RecyclerView.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.ui.adapter.MakePosterRvAdapter

internal class PosterAddDataAction(
        private val activity: MakePosterActivity,
        private val posterList: List<*>
) : () -> Unit {

    override fun invoke() {
        addPosterData()
    }

    private fun addPosterData() {
        // Both casts are unchecked. A missing or different adapter makes the adapter cast throw.
        // Wrong element types fail only later, when an item is read as GetPosterListInfo.
        @Suppress("UNCHECKED_CAST")
        activity.findViewById<RecyclerView>(R.id.recyclerView).adapter
                .let { it as MakePosterRvAdapter }
                .addData(posterList as List<GetPosterListInfo>)
    }
}
