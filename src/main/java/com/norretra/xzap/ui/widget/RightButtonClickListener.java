/*
 * Forwards a right-button click to the listener stored by setRightButton, which must be set before
 * the first click.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class RightButtonClickListener implements View.OnClickListener {
    final AppUpdateDialog owner;

    RightButtonClickListener(AppUpdateDialog commonDialog) {
        this.owner = commonDialog;
    }

    @Override
    public void onClick(View v) {
        owner.rightListener.onClick(owner);
    }
}
