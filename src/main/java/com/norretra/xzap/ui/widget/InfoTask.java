package com.norretra.xzap.ui.widget;

/**
 * Posted from onInfo. When what is 3 it makes the same onPrepared() call as MP3PreparedTask. Any
 * other code goes to onInfo() together with extra.
 */
class InfoTask implements Runnable {
    final IjkVideoPlayer owner;

    final int extra;

    final int what;

    InfoTask(IjkVideoPlayer ijkVideoPlayer, int i, int i2) {
        this.owner = ijkVideoPlayer;
        this.what = i;
        this.extra = i2;
    }

    @Override
    public void run() {
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            if (this.what == 3) {
                cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onPrepared();
            } else {
                cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onInfo(this.what, this.extra);
            }
        }
    }

}
