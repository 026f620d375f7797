package com.norretra.xzap.ui.widget;

/**
 * Posted from onInfo. When what is 3 it makes the same q() call as MP3PreparedTask. Any other code
 * goes to b() together with extra.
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
        if (cn.jzvd.s.b() != null) {
            if (this.what == 3) {
                cn.jzvd.s.b().q();
            } else {
                cn.jzvd.s.b().b(this.what, this.extra);
            }
        }
    }

}
