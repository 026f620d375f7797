/*
 * When the popup closes, restores the activity window's opacity that PopupWindowBuilder.dimWindow
 * lowered; dimWindow installs this listener on the shared popup.
 */
package com.norretra.xzap.utils;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class DimDismissListener implements PopupWindow.OnDismissListener {
    final Activity activity;
    final PopupWindowBuilder owner;

    DimDismissListener(PopupWindowBuilder popupWindowBuilder, Activity activity) {
        this.owner = popupWindowBuilder;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams localLayoutParams = this.activity.getWindow().getAttributes();
        // 1.0f is full opacity, whatever dim value was applied before.
        localLayoutParams.alpha = 1.0f;
        this.activity.getWindow().setAttributes(localLayoutParams);
    }
}
