package com.norretra.xzap.ui.widget;

import android.content.DialogInterface;

/**
 * Confirm action. It dismisses first, then sets state 103 before starting the video, and finally
 * sets cn.jzvd.JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {
    final PlayerView owner;

    ConfirmClickListener(PlayerView playerView) {
        this.owner = playerView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.setState(103);
        owner.startVideo();
        cn.jzvd.JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
    }
}
