/*
 * Links the bound Cling UPnP service to UpnpActivity's shared manager. On connect it casts the
 * binder to ClingUpnpService.LocalBinder, installs the service and a new DeviceSelector, adds the
 * shared device searcher to the registry, and stops playback. On disconnect it clears the service
 * on DlnaManager's singleton.
 */
package com.norretra.xzap.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.norretra.xzap.device.control.DeviceSelector
import com.norretra.xzap.device.control.DlnaManager
import com.norretra.xzap.upnp.service.ClingUpnpService

class UpnpServiceConnection : ServiceConnection {
    override fun onServiceConnected(className: ComponentName, service: IBinder) {

        val upnpService = (service as ClingUpnpService.LocalBinder).getService()
        UpnpActivity.clingManager.setUpnpService(upnpService)
        UpnpActivity.clingManager.setDeviceSelector(DeviceSelector())

        // Get ready for future device advertisements
        UpnpActivity.clingManager.registry.addListener(UpnpActivity.deviceSearcher)

        UpnpActivity.clingManager.stopPlayback()
    }

    override fun onServiceDisconnected(className: ComponentName) {

        DlnaManager.getInstance().setUpnpService(null)
    }
}
