package com.norretra.xzap.ui.widget;

/**
 * Passes the what and extra codes from onError through unchanged, and only when cn.jzvd.s.b() is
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
        if (cn.jzvd.s.b() != null) {
            cn.jzvd.s.b().a(this.what, this.extra);
        }
    }
}
