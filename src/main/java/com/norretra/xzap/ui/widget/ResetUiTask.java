/*
 * Runnable that hides the top bar, the bottom bar and the loading spinner, and dismisses
 * clarityPopWindow if one exists. It also shows the start button unless currentState is 3.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class ResetUiTask implements Runnable {
    final PlayerView owner;

    ResetUiTask(PlayerView playerView) {
        this.owner = playerView;
    }

    @Override
    public void run() {
        owner.topContainer.setVisibility(View.INVISIBLE);
        owner.bottomContainer.setVisibility(View.INVISIBLE);
        owner.loadingProgressBar.setVisibility(View.INVISIBLE);
        if (owner.clarityPopWindow != null) {
            owner.clarityPopWindow.dismiss();
        }
        if (owner.currentState != 3) {
            owner.startButton.setVisibility(View.VISIBLE);

        }
    }
}
