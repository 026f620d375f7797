package com.norretra.xzap.ui.widget;

/**
 * Posted from onCompletion. It calls o() only when cn.jzvd.s.b() is non-null.
 */
class CompletionTask implements Runnable {
    final IjkVideoPlayer owner;

    CompletionTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.s.b() != null) {
            cn.jzvd.s.b().o();
        }
    }
}
