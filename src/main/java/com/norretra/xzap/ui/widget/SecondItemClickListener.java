/*
 * Passes the owning GlobalDialog to its rightListener's onConfirm on click; rightListener must be
 * set first.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class SecondItemClickListener implements View.OnClickListener {
    final GlobalDialog holder;

    SecondItemClickListener(GlobalDialog dialog) {
        this.holder = dialog;
    }

    @Override
    public void onClick(View v) {
        this.holder.rightListener.onConfirm(this.holder);
    }
}
