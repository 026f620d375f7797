/*
 * Forwards a click to the GlobalDialog's closeListener as onConfirm, passing the dialog;
 * closeListener must already be set.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class DialogClickForwarderJ implements View.OnClickListener {
    final GlobalDialog owner;

    DialogClickForwarderJ(GlobalDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        this.owner.closeListener.onConfirm(owner);
    }
}
