/*
 * Click listener set by dismissOnClickId on a view inside the popup. A click hides the shared
 * static popup if it is showing.
 */
package com.norretra.xzap.utils;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final PopupWindowBuilder owner;

    PopupDismissClickListener(PopupWindowBuilder popupWindowBuilder) {
        owner = popupWindowBuilder;
    }

    @Override
    public void onClick(View v) {
        PopupWindowBuilder.dismissCurrentIfShowing();
    }
}
