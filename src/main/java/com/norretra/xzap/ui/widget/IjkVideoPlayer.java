/*
 * Adapts IjkMediaPlayer to the video-player interface. Control calls such as start, pause, seekTo
 * and setVolume go straight to the player. prepare() builds a fresh player, sets its options,
 * registers this object for every callback and starts an asynchronous prepare. Callbacks become
 * small task objects posted to the main-thread handler, and each task forwards to the current
 * player view only if one exists. Every control method except release() needs prepare() to have
 * created the player first.
 */
package com.norretra.xzap.ui.widget;

import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * Wraps IjkMediaPlayer as a cn.jzvd.JZMediaInterface. Each player callback is wrapped in a Runnable and posted
 * through cn.jzvd.JZMediaManager.instance().mainThreadHandler rather than handled on the player's thread.
 */
public class IjkVideoPlayer extends cn.jzvd.JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer
        .OnErrorListener
        , IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener
        , IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnTimedTextListener {
    /**
     * Null until the first prepare(), and each later prepare() replaces it with a new instance.
     */
    public IjkMediaPlayer mediaPlayer;

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void seekTo(long time) {
        mediaPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void prepare() {
        // A new instance is created on each call, so all options and listeners below are set again
        // for every prepare.
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOption(4, "mediacodec", 0L);
        mediaPlayer.setOption(4, "opensles", 0L);
        mediaPlayer.setOption(4, "overlay-format", 842225234L);
        mediaPlayer.setOption(4, "framedrop", 1L);
        mediaPlayer.setOption(4, "start-on-prepared", 0L);
        mediaPlayer.setOption(1, "http-detect-range-support", 0L);
        mediaPlayer.setOption(2, "skip_loop_filter", 48L);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnTimedTextListener(this);
        try {
            // The source is currentDataSource.toString(). On an IOException the trace is printed and prepareAsync
            // is skipped, so onPrepared never follows.
            mediaPlayer.setDataSource(currentDataSource.toString());
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Reports the failure through onError, which posts an ErrorTask, so the view learns of
            // it the same way as a player error.
            onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void release() {
        // Safe to call before prepare(), because a null player is skipped.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        // The buffer value i reaches setBufferProgress unchanged, but on the main thread.
        cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new BufferingTask(this, i));
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new CompletionTask(this));
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
        // Returns true after posting the error to the main thread.
        cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new ErrorTask(this, i, i2));
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i2) {
        // Returns false after posting. InfoTask turns info code 3 into onPrepared and forwards
        // every other code.
        cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new InfoTask(this, i, i2));
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Playback is started here because the start-on-prepared option was set to 0 in prepare().
        mediaPlayer.start();
        // Only sources whose lowercased string contains "mp3" get onPrepared here. For example,
        // ".../Track.MP3" matches. Other sources reach the view's onPrepared through InfoTask when
        // the info code is 3.
        if (currentDataSource.toString().toLowerCase().contains("mp3")) {
            cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new MP3PreparedTask(this));
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new SeekCompleteTask(this));
    }

    /**
     * Timed text events are dropped, and nothing is posted.
     */
    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i2, int i3, int i4) {
        // The sizes are read from the player rather than from the callback arguments, and they are
        // stored on the shared manager before the task is posted. This way they are already set
        // when the view's onVideoSizeChanged runs.
        cn.jzvd.JZMediaManager.instance().currentVideoWidth = iMediaPlayer.getVideoWidth();
        cn.jzvd.JZMediaManager.instance().currentVideoHeight = iMediaPlayer.getVideoHeight();
        cn.jzvd.JZMediaManager.instance().mainThreadHandler.post(new VideoSizeTask(this));
    }
}
