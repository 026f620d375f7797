/*
 * Forwards a left-button click to the listener stored by setLeftButton, which must be set before
 * the first click.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {
    final AppUpdateDialog owner;

    LeftButtonClickListener(AppUpdateDialog commonDialog) {
        this.owner = commonDialog;
    }

    @Override
    public void onClick(View v) {
        owner.leftListener.onClick(owner);
    }

}
