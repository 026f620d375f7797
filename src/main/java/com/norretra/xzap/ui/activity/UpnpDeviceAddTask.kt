/*
 * Runs on the UI thread to add a found device to the activity's list, refresh the shared entry
 * registry and show the list. The first run creates the adapter, wires item clicks and sets the
 * hint text; later runs only notify the adapter.
 */
package com.norretra.xzap.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.device.control.DlnaManager
import com.norretra.xzap.listener.EntryRegistry
import com.norretra.xzap.listener.ListenerEntry
import com.norretra.xzap.listener.ValueProvider
import com.norretra.xzap.ui.adapter.MyUpnpDeviceListAdapter

class UpnpDeviceAddTask(val host: UpnpDeviceListener,
                        private val device: ValueProvider<*>?) : Runnable {

    override fun run() {
        val dms = host.activity.devices
        dms.add(device as ListenerEntry)
        val dlnaManager = DlnaManager.getInstance()
        val upnpDevices = dlnaManager.getDevices()
        // The registry gets DlnaManager's full device list, not only the device added here.
        EntryRegistry.getInstance().setEntries(upnpDevices)
        // A null adapter means this is the first device added.
        if (host.activity.deviceListAdapter == null) {
            host.activity.deviceListAdapter = MyUpnpDeviceListAdapter(host.activity,
                host.activity.devices)
            host.activity.findViewById<RecyclerView>(R.id.rv_device_list).adapter =
                host.activity.deviceListAdapter
            host.activity.deviceListAdapter?.setOnItemChildClickListener(UpnpDeviceClickListener(this))
            host.activity.findViewById<TextView>(R.id.tv_search).setText("选择要投屏的电视，投屏期间不计算学习时长")
        } else {
            host.activity.deviceListAdapter?.notifyDataSetChanged()
        }
    }
}
