/*
 * Passes the owning GlobalDialog to its leftListener's onConfirm on click; leftListener must be
 * set first.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final GlobalDialog holder;

    ItemClickListener(GlobalDialog dialog) {
        this.holder = dialog;
    }

    @Override
    public void onClick(View v) {
        this.holder.leftListener.onConfirm(this.holder);
    }
}
