/*
 * Binds each activity row in a list: cover image, title, address, a start-to-end time range and a
 * status badge picked by comparing the current clock with the activity's start and end times. The
 * row's data is read from dataList at the holder's layout position rather than from item. A tap
 * anywhere on the row goes to an ActiveShareClickListener built from that same row.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class ActiveShareRvAdapter(var dataList: List<ActiveShareInfo>) : BaseQuickAdapter<ActiveShareInfo,BaseViewHolder>(R.layout.item_active_share,dataList) {

    override fun convert(holder: BaseViewHolder, item: ActiveShareInfo?) {
        val context = holder.itemView.context
        val data = dataList[holder.layoutPosition]

        ImageLoader.loadDefault(context ,data.coverimgurl, holder.getView<View>(R.id.iv_Cover) as ImageView)

        holder.setText(R.id.tv_cover_title, data.title)
        // The status is decided only when the row is bound, so a badge does not change until the
        // row is bound again. A clock exactly equal to endTime or startTime falls to the
        // in-progress branch.
        val nowTime = System.currentTimeMillis()
        if (nowTime > data.endTime) {
            holder.setText(R.id.tv_is_start, "已结束")
            holder.setBackgroundRes(R.id.tv_is_start, R.color.activity_share_flag_end)
        } else if (nowTime < data.startTime) {
            holder.setText(R.id.tv_is_start, "报名中")
            holder.setBackgroundRes(R.id.tv_is_start, R.color.activity_share_flag_notstart)
        } else {
            holder.setText(R.id.tv_is_start, "进行中")
            holder.setBackgroundRes(R.id.tv_is_start, R.color.activity_share_flag_ing)
        }
        holder.setText(R.id.tv_location, data.address)

        val startData = DateUtils.formatMillis(data.startTime, "MM-dd")
        val startTime = DateUtils.formatMillis(data.startTime, "HH:mm")
        val endData = DateUtils.formatMillis(data.endTime, "MM-dd")
        val endTime = DateUtils.formatMillis(data.endTime, "HH:mm")
        // Each end of the range is shown as month-day and hour:minute, with the two ends joined by
        // 至.
        holder.setText(R.id.tv_time, "$startData $startTime"+"至"+"$endData $endTime")

        //item点击事件
        holder.setOnClickListener(R.id.relativelayout, ActiveShareClickListener(context,data))
    }

}
