/*
 * Click listener set by dismissOnClick. It hides the shared popup if it is showing, whichever
 * popup created the listener.
 */
package com.norretra.xzap.utils;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final PopupWindowBuilder owner;

    PopupCloseClickListener(PopupWindowBuilder popupWindowBuilder) {
        owner = popupWindowBuilder;
    }

    @Override
    public void onClick(View v) {
        PopupWindowBuilder.dismissCurrentIfShowing();
    }
}
