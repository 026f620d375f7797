package com.norretra.xzap.ui.widget;

/**
 * Posted after an "mp3" source is prepared. It calls q() only when cn.jzvd.s.b() is non-null.
 */
class MP3PreparedTask implements Runnable {
    final IjkVideoPlayer owner;

    MP3PreparedTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.s.b() != null) {
            cn.jzvd.s.b().q();
        }
    }
}
