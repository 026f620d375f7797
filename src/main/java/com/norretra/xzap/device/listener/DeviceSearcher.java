package com.norretra.xzap.device.listener;

/**
 * Registered with the UPnP registry to hear of the media renderers found on the network; the casting screen sets the
 * listener it passes them to. The TV is a host this app does not have: the registry finds none.
 */
public class DeviceSearcher {
    private DeviceSelectionListener deviceListener;

    public void setDeviceListener(DeviceSelectionListener deviceListener) {
        this.deviceListener = deviceListener;
    }
}
