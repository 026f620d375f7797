/*
 * Device listener that ignores selection and, on deselection, posts an UpnpDeviceAddTask for the
 * device to the activity's UI thread.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.listener.ValueProvider
import com.norretra.xzap.device.listener.DeviceSelectionListener

class UpnpDeviceListener(val activity: UpnpActivity) : DeviceSelectionListener {
    override fun onDeviceSelected(device: ValueProvider<*>?) {

    }

    override fun onDeviceDeselected(device: ValueProvider<*>?) {
        activity.runOnUiThread(
                UpnpDeviceAddTask(this, device)
        )
    }
}
