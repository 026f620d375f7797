/*
 * Sets the owning self-test dialog's timeUsed to 1 when the ring progress bar reports it has
 * finished.
 */
package com.norretra.xzap.ui.widget;

class ProgressFinishListener implements RingProgressBar.OnFinishListener {
    final SelfTestDialog owner;

    ProgressFinishListener(SelfTestDialog selfTestDialog) {
        this.owner = selfTestDialog;
    }

    @Override
    public void onFinished() {
        this.owner.timeUsed = 1;
    }
}
