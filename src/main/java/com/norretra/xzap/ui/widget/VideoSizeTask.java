package com.norretra.xzap.ui.widget;

/**
 * Posted after the video size is stored. It calls z() only when cn.jzvd.s.b() is non-null.
 */
class VideoSizeTask implements Runnable {
    final IjkVideoPlayer owner;

    VideoSizeTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.s.b() != null) {
            cn.jzvd.s.b().z();
        }
    }
}
