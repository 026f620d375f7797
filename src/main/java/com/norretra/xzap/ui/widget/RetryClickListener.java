package com.norretra.xzap.ui.widget;

import android.content.DialogInterface;

/**
 * Closes the dialog, then clears the player's floating screen.
 */
class RetryClickListener implements DialogInterface.OnClickListener {
    final PlayerView owner;

    RetryClickListener(PlayerView playerView) {
        this.owner = playerView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.clearFloatScreen();
    }
}
