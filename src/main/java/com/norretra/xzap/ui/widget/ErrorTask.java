package com.norretra.xzap.ui.widget;

/**
 * Passes the what and extra codes from onError through unchanged, and only when getCurrentJzvd() is
 * non-null.
 */
class ErrorTask implements Runnable {
    final IjkVideoPlayer owner;

    final int extra;

    final int what;

    ErrorTask(IjkVideoPlayer ijkVideoPlayer, int i, int i2) {
        this.owner = ijkVideoPlayer;
        this.what = i;
        this.extra = i2;
    }

    @Override
    public void run() {
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onError(this.what, this.extra);
        }
    }
}
