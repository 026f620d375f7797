/*
 * Bridges to the DlnaManager singleton. It reads the selected-device or control-point holder and
 * returns null when TimeFormatUtil.isNull reports that holder as null. Otherwise it casts the held
 * value to the expected type and queries it or returns it.
 */
package com.norretra.xzap.utils;

import androidx.annotation.Nullable;

import com.norretra.xzap.listener.ValueProvider;
import com.norretra.xzap.listener.ValueHolder;
import com.norretra.xzap.device.control.DlnaManager;

import k.b.a.b.b_2;
import k.b.a.d.d.c_2;
import k.b.a.d.d.o;
import k.b.a.d.h.y;

public class ServiceHelper {

    @Nullable
    public static o loadBySource(y sourceData) {
        ValueProvider deviceListener = DlnaManager.getInstance().getSelectedDevice();
        if (TimeFormatUtil.isNull(deviceListener)) {
            return null;
        }
        // The cast throws ClassCastException if the holder carries a value of another type.
        c_2 service = (c_2) deviceListener.getValue();
        return service.b(sourceData);
    }

    @Nullable
    public static o loadDefault(c_2 service) {
        return service.b(DlnaManager.avTransportType);
    }

    @Nullable
    public static b_2 getCurrentService() {
        ValueHolder controlPointListener = DlnaManager.getInstance().getControlPoint();
        if (TimeFormatUtil.isNull(controlPointListener)) {
            return null;
        }
        return (b_2) controlPointListener.getValue();
    }
}
