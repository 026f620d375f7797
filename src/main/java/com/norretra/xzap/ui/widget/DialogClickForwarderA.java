package com.norretra.xzap.ui.widget;

import android.view.View;

class DialogClickForwarderA implements View.OnClickListener {
    final BannerAdDialog owner;

    DialogClickForwarderA(BannerAdDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards a click as a negative click. The listener must be set first.
        this.owner.listener.onNegativeClick(owner);
    }
}
