/*
 * Shows a captured value as a label such as 42% in the animator's TextView, and does nothing when
 * that view is null; ProgressAnimator posts it through runOnUiThread.
 */
package com.norretra.xzap.ui.widget;

import android.widget.TextView;

class PercentTextUpdater implements Runnable {
    final ProgressAnimator owner;
    final int percent;

    PercentTextUpdater(ProgressAnimator progressAnimator, int i) {
        this.owner = progressAnimator;
        this.percent = i;
    }

    @Override
    public void run() {
        TextView textView = this.owner.textView;
        if (textView != null) {
            textView.setText(this.percent + "%");
        }
    }
}
