package com.norretra.xzap.ui.widget;

/**
 * Posted from onSeekComplete. It calls r() only when cn.jzvd.s.b() is non-null.
 */
class SeekCompleteTask implements Runnable {
    final IjkVideoPlayer owner;

    SeekCompleteTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.s.b() != null) {
            cn.jzvd.s.b().r();
        }
    }
}
