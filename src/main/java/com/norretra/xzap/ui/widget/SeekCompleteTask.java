package com.norretra.xzap.ui.widget;

/**
 * Posted from onSeekComplete. It calls onSeekComplete() only when getCurrentJzvd() is non-null.
 */
class SeekCompleteTask implements Runnable {
    final IjkVideoPlayer owner;

    SeekCompleteTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
        }
    }
}
