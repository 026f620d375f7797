/*
 * Delayed task posted by PopupWindowBuilder.dismissAfter. It dismisses the popup only while the
 * shared instance is still showing and the popup's context is an Activity that is not finishing.
 */
package com.norretra.xzap.utils;

import android.app.Activity;

class DismissRunnable implements Runnable {
    final PopupWindowBuilder popup;

    DismissRunnable(PopupWindowBuilder popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        try {
            if (PopupWindowBuilder.instance != null && PopupWindowBuilder.instance.isShowing() && (this.popup.context instanceof Activity) && !((Activity) this.popup.context).isFinishing()) {
                this.popup.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when the dismiss is skipped or throws, so the next getInstance call
            // creates a new popup.
            PopupWindowBuilder.instance = null;
        }
    }
}
