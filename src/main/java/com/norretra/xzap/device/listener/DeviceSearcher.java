package com.norretra.xzap.device.listener;

/**
 * 投屏设备搜索：登记在 cling 注册表上，发现的设备交给设置的监听
 */
public class DeviceSearcher {
    private DeviceSelectionListener deviceListener;

    public void setDeviceListener(DeviceSelectionListener deviceListener) {
        this.deviceListener = deviceListener;
    }
}
