// Stand-in for the Polyv SDK's ijk IjkVideoView (not served): a video view that drives an IjkMediaPlayer.
package com.easefun.polyvsdk.ijk.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video stream is a host: the player (the ijkplayer stand-in) keeps the clock and the states and reports them
 * through the listeners, but nothing is decoded or drawn, so there is no render view and no surface.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2, STATE_PLAYING = 3,
            STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5;
    private IjkMediaPlayer player;
    private Uri uri;
    private int currentState = STATE_IDLE, targetState = STATE_IDLE;
    private boolean looping;
    /**
     * render and aspectRatio are only stored and read back here. In the ijk view, the render
     * setting builds the SurfaceView or TextureView and the aspect ratio is passed on to that
     * view.
     */
    private int render, aspectRatio, logLevel;
    private Object[][] optionParameters;
    private IMediaController controller;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnInfoListener infoListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    private void openVideo() {
        release(false);
        if (uri == null) return;
        player = new IjkMediaPlayer();
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            currentState = STATE_PREPARED;
            if (preparedListener != null) preparedListener.onPrepared(mp);
            if (targetState == STATE_PLAYING) start();
        });
        player.setOnCompletionListener(mp -> {
            currentState = targetState = STATE_PLAYBACK_COMPLETED;
            if (completionListener != null) completionListener.onCompletion(mp);
        });
        player.setOnErrorListener(errorListener);
        player.setOnInfoListener(infoListener);
        try {
            player.setDataSource(uri.toString());
            player.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException e) {
            currentState = targetState = STATE_ERROR;
            if (errorListener != null) errorListener.onError(player, 1, 0);
        }
    }

    public void clearUri() {
        uri = null;
    }

    public void stopPlayback() {
        if (player != null) player.stop();
        release(true);
    }

    public void release(boolean clearTargetState) {
        if (player != null) {
            player.release();
            player = null;
        }
        currentState = STATE_IDLE;
        if (clearTargetState) targetState = STATE_IDLE;
    }

    /** Opens the same source again, keeping the wish to play. */
    public void resume() {
        openVideo();
    }

    public IMediaPlayer getMediaPlayer() {
        return player;
    }

    public SurfaceHolder getSurfaceHolder() {
        return null;
    }

    public IRenderView getRenderView() {
        return null;
    }

    public void setRender(int render) {
        this.render = render;
    }

    public int getCurrentAspectRatio() {
        return aspectRatio;
    }

    public void setCurrentAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setIjkLogLevel(int level) {
        logLevel = level;
    }

    /** Rows of {category, name, value} for the next player; the stand-in player takes no options. */
    public void setOptionParameters(Object[][] parameters) {
        optionParameters = parameters;
    }

    public void clearOptionParameters() {
        optionParameters = null;
    }

    public void clearCanvasInStart(boolean clear) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    /**
     * In the ijk view, setting a controller also attaches it to this view as player and anchor.
     * This stub only hides the old controller and keeps the new one, never calling its
     * setMediaPlayer or show.
     */
    public void setMediaController(IMediaController controller) {
        if (this.controller != null) this.controller.hide();
        this.controller = controller;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        errorListener = l;
        if (player != null) player.setOnErrorListener(l);
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        infoListener = l;
        if (player != null) player.setOnInfoListener(l);
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getStatePauseCode() {
        return STATE_PAUSED;
    }

    public boolean isInPlaybackStateForwarding() {
        return player != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        if (isInPlaybackStateForwarding()) {
            player.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackStateForwarding() && player.isPlaying()) {
            player.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        return isInPlaybackStateForwarding() ? (int) player.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackStateForwarding() ? (int) player.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackStateForwarding()) player.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackStateForwarding() && player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // The ijk view reports the percentage from the player's last buffering update. This stub
        // gives a fixed 100 whenever a player exists and 0 otherwise.
        return player != null ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
