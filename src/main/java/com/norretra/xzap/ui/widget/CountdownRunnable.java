/*
 * Counts the self-test dialog's shared progress field from 0 up to 30, sleeping one second before
 * each step and pushing the new value to its ring progress bar, so a full run takes about 30
 * seconds.
 */
package com.norretra.xzap.ui.widget;

class CountdownRunnable implements Runnable {
    final SelfTestDialog owner;

    CountdownRunnable(SelfTestDialog selfTestDialog) {
        this.owner = selfTestDialog;
    }

    @Override
    public void run() {
        this.owner.progress = 0;
        while (this.owner.progress + 1 <= 30) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag before stopping so the running thread can still see
                // it.
                Thread.currentThread().interrupt();
                return;
            }
            this.owner.ringProgress.setProgress(this.owner.progress + 1);
            SelfTestDialog selfTestDialog = this.owner;
            selfTestDialog.progress++;
        }
    }
}
