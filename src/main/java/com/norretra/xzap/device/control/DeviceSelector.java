/*
 * Tracks the chosen device as a ListenerEntry and mirrors that choice in the flag of the entries
 * held by EntryRegistry. Selecting clears every registry entry's flag and then sets the new one;
 * deselecting clears only the chosen entry's flag.
 */
package com.norretra.xzap.device.control;

import android.content.Context;
import android.util.Log;

import com.norretra.xzap.listener.EntryRegistry;
import com.norretra.xzap.listener.ListenerEntry;
import com.norretra.xzap.listener.ValueProvider;
import com.norretra.xzap.utils.TimeFormatUtil;

import java.util.Collection;

public class DeviceSelector implements DeviceController {

    private static final String TAG = "b";

    private ListenerEntry selectedDevice;

    @Override
    public void start(Context context) {
        if (TimeFormatUtil.isNull(selectedDevice)) {
        }
    }

    @Override
    public void stop(Context context) {
        if (TimeFormatUtil.isNull(selectedDevice)) {
        }
    }

    @Override
    public void selectDevice(ValueProvider device) {
        Log.i(TAG, "Change selected device.");

        // The cast throws ClassCastException for any ValueProvider that is not a ListenerEntry,
        // and a null device reaches the setFlag call below and throws NullPointerException.
        selectedDevice = (ListenerEntry) device;
        Collection<ListenerEntry> values = EntryRegistry
                .getInstance().getEntries();
        if (TimeFormatUtil.isNotNull(values)) {
            for (Object o : values) {
                ListenerEntry entry = (ListenerEntry) o;
                entry.setFlag(false);
            }
        }
        selectedDevice.setFlag(true);
    }

    @Override
    public ValueProvider getSelectedDevice() {
        return selectedDevice;
    }

    @Override
    public void deselectDevice() {
        if (TimeFormatUtil.isNull(selectedDevice)) {
            return;
        }

        // The reference is kept, so getSelectedDevice still returns this entry after deselection.
        selectedDevice.setFlag(false);
    }

    @Override
    public void destroy() {
    }
}
