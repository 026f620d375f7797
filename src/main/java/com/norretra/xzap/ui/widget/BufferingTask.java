package com.norretra.xzap.ui.widget;

/**
 * Carries the buffering value from onBufferingUpdate and applies it only when cn.jzvd.s.b() is
 * non-null.
 */
class BufferingTask implements Runnable {
    final IjkVideoPlayer owner;

    final int progress;

    BufferingTask(IjkVideoPlayer ijkVideoPlayer, int i) {
        this.owner = ijkVideoPlayer;
        this.progress = i;
    }

    @Override
    public void run() {
        if (cn.jzvd.s.b() != null) {
            cn.jzvd.s.b().setBufferProgress(this.progress);
        }
    }
}
