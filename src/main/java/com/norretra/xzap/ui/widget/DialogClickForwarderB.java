package com.norretra.xzap.ui.widget;

import android.view.View;

class DialogClickForwarderB implements View.OnClickListener {
    final BannerAdDialog owner;

    DialogClickForwarderB(BannerAdDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards a click on the close button. The listener must be set first.
        this.owner.listener.onAdClose(owner);
    }
}
