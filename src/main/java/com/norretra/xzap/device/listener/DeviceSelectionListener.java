/*
 * Callbacks reporting when a device is selected or deselected, each receiving that device.
 */
package com.norretra.xzap.device.listener;

import com.norretra.xzap.listener.ValueProvider;

public interface DeviceSelectionListener {
    void onDeviceSelected(ValueProvider device);

    void onDeviceDeselected(ValueProvider device);
}
