package com.norretra.xzap.ui.widget;

/**
 * Carries the buffering value from onBufferingUpdate and applies it only when getCurrentJzvd() is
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
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(this.progress);
        }
    }
}
