/*
 * Fills a progress bar from zero up to the value it held when run started, one unit every 10 ms,
 * and posts a matching percent label to the UI thread through the dialog's context, which must be
 * an Activity.
 */
package com.norretra.xzap.ui.widget;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

class ProgressAnimator implements Runnable {
    final SelfTestDialog owner;
    final ProgressBar progressBar;
    final TextView textView;

    ProgressAnimator(SelfTestDialog selfTestDialog, ProgressBar progressBar, TextView textView) {
        this.owner = selfTestDialog;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    public void run() {
        int progress = this.progressBar.getProgress();
        int i = 0;
        while (i + 1 <= progress) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is only printed and the loop carries on.
                e.printStackTrace();
            }
            ((Activity) this.owner.context).runOnUiThread(new PercentTextUpdater(this, i));
            this.progressBar.setProgress(i + 1);
            i++;
        }
    }
}
