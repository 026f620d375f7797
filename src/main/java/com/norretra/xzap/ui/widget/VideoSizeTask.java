package com.norretra.xzap.ui.widget;

/**
 * Posted after the video size is stored. It calls onVideoSizeChanged() only when getCurrentJzvd() is non-null.
 */
class VideoSizeTask implements Runnable {
    final IjkVideoPlayer owner;

    VideoSizeTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onVideoSizeChanged();
        }
    }
}
