package com.norretra.xzap.ui.widget;

/**
 * Posted from onCompletion. It calls onAutoCompletion() only when getCurrentJzvd() is non-null.
 */
class CompletionTask implements Runnable {
    final IjkVideoPlayer owner;

    CompletionTask(IjkVideoPlayer ijkVideoPlayer) {
        this.owner = ijkVideoPlayer;
    }

    @Override
    public void run() {
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
        }
    }
}
