package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.listener.ListenerEntry

/**
 * 投屏设备列表: one row per device found; a tap goes to the item-child click listener, which casts to it.
 * The device stand-in has no name to show, so the row shows the device as it prints itself.
 */
class MyUpnpDeviceListAdapter(val context: Context, devices: MutableList<ListenerEntry>) :
    BaseQuickAdapter<ListenerEntry, BaseViewHolder>(R.layout.item_upnp_device, devices) {

    override fun convert(helper: BaseViewHolder, item: ListenerEntry) {
        helper.setText(R.id.tv_name, item.value.toString())
            .addOnClickListener(R.id.tv_name)
    }
}
