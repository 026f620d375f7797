/*
 * A dialog button handler that calls requestSetting when openSettings is true, and request
 * otherwise, on the controller's permission helper. The flag is fixed at construction, and which
 * button was pressed is ignored.
 */
package com.norretra.xzap.linkmic;

import android.content.DialogInterface;

class PermissionRetryClickListener implements DialogInterface.OnClickListener {
    final LinkMicController host;
    final boolean openSettings;

    PermissionRetryClickListener(LinkMicController host, boolean openSettings) {
        this.host = host;
        this.openSettings = openSettings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (openSettings) {
            host.permissionHelper.requestSetting();
        } else {
            host.permissionHelper.request();
        }
    }
}
