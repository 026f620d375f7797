package com.norretra.xzap.device.listener;

import com.norretra.xzap.device.control.DlnaManager;
import com.norretra.xzap.listener.ListenerEntry;

import k.b.a.d.d.c_2;
import k.b.a.f.RegistryListener;
import k.b.a.f.h_2;

/**
 * Registered with the UPnP registry to hear of the media renderers found on the network; the casting screen sets the
 * listener it passes them to (its onDeviceDeselected adds a device to the list).
 */
public class DeviceSearcher implements RegistryListener {
    private DeviceSelectionListener deviceListener;

    public void setDeviceListener(DeviceSelectionListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    @Override
    public void remoteDeviceAdded(h_2 registry, c_2 device) {
        if (deviceListener != null && device.getType().equals(DlnaManager.mediaRendererType)) {
            deviceListener.onDeviceDeselected(new ListenerEntry(device));
        }
    }
}
