/*
 * Cancel handler holding a PlayerView. On cancel it only dismisses the dialog passed in and
 * changes no player state.
 */
package com.norretra.xzap.ui.widget;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnCancelListener {
    final PlayerView owner;

    DismissCancelListener(PlayerView playerView) {
        this.owner = playerView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
