package com.norretra.xzap.ui.widget;

/**
 * Posted after an "mp3" source is prepared. It calls onPrepared() only when getCurrentJzvd() is non-null.
 */
class MP3PreparedTask implements Runnable {
    final IjkVideoPlayer owner;

    MP3PreparedTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onPrepared();
        }
    }
}
