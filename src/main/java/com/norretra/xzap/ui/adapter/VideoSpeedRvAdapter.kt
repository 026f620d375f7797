/*
 * Binds video playback speed options and marks the chosen one. setChooseSpeed stores the chosen
 * speed and redraws every row. Each row compares its speed with that value, and taps on the row
 * layout go to the adapter's child-click listener.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.VideoSpeedTypeInfo
import com.norretra.xzap.ui.fragment.VideoSpeedFragment

class VideoSpeedRvAdapter(data: List<VideoSpeedTypeInfo>) :
        BaseQuickAdapter<VideoSpeedTypeInfo, BaseViewHolder>(R.layout.item_video_speed_type, data) {
    /**
     * Holds the speed text of the chosen option, which convert compares with each item's speed.
     */
    private var chooseType = ""
    override fun convert(helper: BaseViewHolder, item: VideoSpeedTypeInfo) {
        helper.setText(R.id.tv_text, item.speed)
        // A matching row gets the highlight colour and a visible check icon, and every other row
        // turns white with the icon hidden.
        if (item.speed.equals(chooseType)) {
            helper.setTextColor(R.id.tv_text, Color.parseColor("#D7AD71"))
            helper.setVisible(R.id.iv_select, true)
        } else {
            helper.setTextColor(R.id.tv_text, Color.parseColor("#FFFFFF"))
            helper.setVisible(R.id.iv_select, false)
        }
        // Registers the row layout for the adapter's item-child click callback instead of a plain
        // item click.
        helper.addOnClickListener(R.id.layout_speed)
    }

    fun setChooseSpeed(type: VideoSpeedFragment.SpeedType) {
        chooseType = type.speed
        // Every row is rebound, which clears the mark from the row chosen before.
        notifyDataSetChanged()
    }
}
