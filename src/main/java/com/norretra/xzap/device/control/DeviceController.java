/*
 * Contract for starting, stopping and tearing down device handling, and for holding which
 * ValueProvider device is currently selected.
 */
package com.norretra.xzap.device.control;

import android.content.Context;

import com.norretra.xzap.listener.ValueProvider;

public interface DeviceController {
    void start(Context context);

    void stop(Context context);

    void selectDevice(ValueProvider device);

    void deselectDevice();

    ValueProvider getSelectedDevice();

    void destroy();
}
