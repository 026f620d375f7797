/*
 * Process-wide singleton that routes device selection and lifecycle calls to an injected
 * DeviceController. It reaches the UPnP control point and the device registry through an injected
 * ClingUpnpService. Both are supplied through the setters after getInstance. Until then most
 * methods return null or return early, while selectDevice, destroy and getRegistry use their
 * dependency without a check.
 */
package com.norretra.xzap.device.control;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norretra.xzap.listener.ListenerEntry;
import com.norretra.xzap.listener.SingletonHolder;
import com.norretra.xzap.listener.ValueHolder;
import com.norretra.xzap.listener.ValueProvider;
import com.norretra.xzap.upnp.service.ClingUpnpService;
import com.norretra.xzap.utils.CollectionUtils;
import com.norretra.xzap.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Collection;

import k.b.a.d.d.c_2;
import k.b.a.d.h.C;
import k.b.a.d.h.E;
import k.b.a.d.h.m;
import k.b.a.d.h.y;
import k.b.a.f.h_2;

public class DlnaManager implements DlnaController {
    /**
     * Type constants; mediaRendererType is the filter handed to the registry lookup in getDevices.
     */
    public static final y avTransportType = new E(
            "AVTransport");
    public static final m mediaRendererType = new C(
            "MediaRenderer");
    private static DlnaManager instance = null;
    private ClingUpnpService upnpService;
    private DeviceController deviceSelector;

    private DlnaManager() {
    }

    public static DlnaManager getInstance() {
        if (TimeFormatUtil.isNull(instance)) {
            instance = new DlnaManager();
        }
        return instance;
    }

    @Nullable
    @Override
    public ValueHolder getControlPoint() {
        if (TimeFormatUtil.isNull(upnpService)) {
            return null;
        }

        // The control point goes into the shared SingletonHolder, so every caller receives the
        // same holder and each call replaces the value it holds.
        SingletonHolder.getInstance().setValue(upnpService.getControlPoint());
        return SingletonHolder.getInstance();
    }

    @Override
    public ValueProvider getSelectedDevice() {
        if (TimeFormatUtil.isNull(deviceSelector)) {
            return null;
        }
        return deviceSelector.getSelectedDevice();
    }

    @Override
    public void deselectDevice() {
        if (TimeFormatUtil.isNull(deviceSelector)) {
            return;
        }
        deviceSelector.deselectDevice();
    }

    @Override
    public void stopPlayback() {
        if (TimeFormatUtil.isNull(upnpService)) {
            return;
        }
        upnpService.getControlPoint().a();
    }

    @Override
    public void destroy() {
        // Both dependencies must have been set; either one being null throws NullPointerException
        // here.
        upnpService.onDestroy();
        deviceSelector.destroy();
    }

    @Nullable
    @Override
    public Collection<ListenerEntry> getDevices() {
        if (TimeFormatUtil.isNull(upnpService)) {
            return null;
        }

        // Null, not an empty collection, is returned both without a service and when the lookup
        // finds nothing; otherwise each result is wrapped in a new ListenerEntry, so every call
        // yields new wrapper objects.
        Collection<c_2> values = upnpService
                .getProtocolFactory().a(mediaRendererType);
        if (CollectionUtils.isEmpty(values)) {
            return null;
        }

        Collection<ListenerEntry> entries = new ArrayList<>();
        for (final c_2 value : values) {
            entries.add(new ListenerEntry(value));
        }
        return entries;
    }

    public h_2 getRegistry() {
        return upnpService.getProtocolFactory();
    }

    @Override
    public void stop(Context context) {
        if (TimeFormatUtil.isNull(deviceSelector)) {
            return;
        }

        deviceSelector.stop(context);
    }

    @Override
    public void selectDevice(ValueProvider device) {
        // There is no null check here, unlike deselectDevice, so setDeviceSelector must have run
        // first.
        deviceSelector.selectDevice(device);
    }

    @Override
    public void start(Context context) {
        if (TimeFormatUtil.isNull(deviceSelector)) {
            return;
        }

        deviceSelector.start(context);
    }

    public void setUpnpService(ClingUpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public void setDeviceSelector(DeviceController deviceSelector) {
        this.deviceSelector = deviceSelector;
    }
}
