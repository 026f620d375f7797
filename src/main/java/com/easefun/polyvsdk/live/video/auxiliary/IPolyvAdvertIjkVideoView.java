/*
 * Declares what an advert video surface must offer beyond the standard MediaController controls:
 * state and pause-code queries, access to the ijk player and its surface, listener registration,
 * render selection, setting a source, stopping and release.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.net.Uri;
import android.view.SurfaceHolder;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播广告ijk视频控件接口
 */

interface IPolyvAdvertIjkVideoView extends MediaController.MediaPlayerControl {
    void clearUri();

    int getCurrentState();

    IMediaPlayer getMediaPlayer();

    int getStatePauseCode();

    SurfaceHolder getSurfaceHolder();

    boolean isInPlaybackStateForwarding();

    void release(boolean cleartargetstate);

    void setOnCompletionListener(IMediaPlayer.OnCompletionListener l);

    void setOnErrorListener(IMediaPlayer.OnErrorListener l);

    void setOnInfoListener(IMediaPlayer.OnInfoListener l);

    void setOnPreparedListener(IMediaPlayer.OnPreparedListener l);

    void setRender(int render);

    void setVideoPath(String path);

    void setVideoURI(Uri uri);

    void stopPlayback();
}
