/*
 * Function object that appends a fixed list of client entries to the adapter of the activity's
 * recycler view.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.ui.adapter.PromoteMyClientListRvAdapter

class PromoteClientAdder(private val activity: PromoteMyClientActivity, private val clients: List<PromoteMyClientInfo>) : () -> Unit {
    override fun invoke() = addClientsToAdapter()
    fun addClientsToAdapter() {
        // Expects the adapter on recyclerView to be a PromoteMyClientListRvAdapter; with any other
        // adapter, or none, the cast throws.
        activity.findViewById<RecyclerView>(R.id.recyclerView).adapter
            .let { it as PromoteMyClientListRvAdapter }
            .addData(clients)
    }
}
