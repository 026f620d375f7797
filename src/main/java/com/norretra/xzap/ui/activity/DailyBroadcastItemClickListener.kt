/*
 * Handles child clicks in the daily broadcast list. A tap on the list layout loads the daily queue
 * at that position and redraws the adapter, and any child click then closes the activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.service.media.PlaybackQueue

class DailyBroadcastItemClickListener(private val activity: DailyBroadcastListActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.layout_list) {
            activity.mediaController?.loadQueue(position, true, PlaybackQueue.QueueType.DAILY)
            adapter.notifyDataSetChanged()
        }
        activity.finish()
    }
}
