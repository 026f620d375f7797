package com.norretra.xzap.ui.widget;

import android.view.View;

class DialogClickForwarderA implements View.OnClickListener {
    final BannerAdDialog owner;

    DialogClickForwarderA(BannerAdDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // Forwards a click on the ad image. The listener must be set first.
        this.owner.listener.onAdClick(owner);
    }
}
