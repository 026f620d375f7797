package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UpnpDeviceClickListener(private val holder: UpnpDeviceAddTask) : BaseQuickAdapter.OnItemChildClickListener {

    /**
     * position indexes devices directly, so the adapter must list devices in the same order.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, v: View, position: Int) {

        //选择点击的设备为当前设备
        UpnpActivity.clingManager.selectDevice(holder.host.activity.devices[position])

        // Runs after selectDevice so playback goes to the tapped device.
        UpnpActivity.deviceHolder.play(holder.host.activity.playUrl, EmptyLoadListener())
    }
}
