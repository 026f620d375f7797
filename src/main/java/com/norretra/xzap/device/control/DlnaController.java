/*
 * Contract for a DLNA control layer: lifecycle calls, the control point wrapped in a ValueHolder,
 * device selection, stopping playback, and the discovered devices as ValueProvider objects.
 */
package com.norretra.xzap.device.control;

import android.content.Context;

import com.norretra.xzap.listener.ValueHolder;
import com.norretra.xzap.listener.ValueProvider;

import java.util.Collection;

public interface DlnaController {
    void start(Context context);

    ValueHolder getControlPoint();

    void selectDevice(ValueProvider device);

    void stop(Context context);

    void deselectDevice();

    void stopPlayback();

    ValueProvider getSelectedDevice();

    void destroy();

    Collection<? extends ValueProvider> getDevices();
}
