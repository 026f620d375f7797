/*
 * Acts as an advert ijk video view by forwarding every call, both the advert-specific operations
 * and the MediaController controls, to a delegate supplied after construction. Because it is a
 * FrameLayout, a subclass can put the real player widget inside it as a child and still be used as
 * the player. initIPolyvAdvertIjkVideoView must run before any other method. Until then the
 * delegate is null, and each forwarded call throws NullPointerException. No state is held here
 * apart from that one reference.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播广告ijk视频控件包装类
 * 主要将委托实现接口
 */

class PolyvAdvertIjkVideoWrapper extends FrameLayout implements IPolyvAdvertIjkVideoView {

    /**
     * Target of every forwarded call. It stays null until initIPolyvAdvertIjkVideoView sets it,
     * and a second call to that method replaces it.
     */
    private IPolyvAdvertIjkVideoView delegate = null;

    /**
     * None of the constructors sets the delegate, so whoever creates this view must supply one
     * before using it.
     */
    public PolyvAdvertIjkVideoWrapper(Context context) {
        super(context);
    }

    public PolyvAdvertIjkVideoWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvAdvertIjkVideoWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor only exists from API 21, hence the TargetApi mark;
     * code for older devices must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PolyvAdvertIjkVideoWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Protected so that a subclass can hand over the player widget it creates. Only the reference
     * is stored.
     */
    protected void initIPolyvAdvertIjkVideoView(IPolyvAdvertIjkVideoView ijkVideoView) {
        this.delegate = ijkVideoView;
    }

    @Override
    public void clearUri() {
        delegate.clearUri();
    }

    @Override
    public int getCurrentState() {
        return delegate.getCurrentState();
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return delegate.getMediaPlayer();
    }

    @Override
    public int getStatePauseCode() {
        return delegate.getStatePauseCode();
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return delegate.getSurfaceHolder();
    }

    @Override
    public boolean isInPlaybackStateForwarding() {
        return delegate.isInPlaybackStateForwarding();
    }

    @Override
    public void release(boolean cleartargetstate) {
        // The flag is passed through unchanged; what clearing the target state means is decided by
        // the delegate.
        delegate.release(cleartargetstate);
    }

    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        delegate.setOnCompletionListener(l);
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        delegate.setOnErrorListener(l);
    }

    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        delegate.setOnInfoListener(l);
    }

    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        delegate.setOnPreparedListener(l);
    }

    @Override
    public void setRender(int render) {
        delegate.setRender(render);
    }

    @Override
    public void setVideoPath(String path) {
        delegate.setVideoPath(path);
    }

    @Override
    public void setVideoURI(Uri uri) {
        delegate.setVideoURI(uri);
    }

    @Override
    public void stopPlayback() {
        delegate.stopPlayback();
    }


    //****************以下是MediaController.MediaPlayerControl接口实现*******************开始****************

    @Override
    public boolean canPause() {
        return delegate.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return delegate.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return delegate.canSeekForward();
    }

    /**
     * MediaPlayerControl gained getAudioSessionId in API 18, which the TargetApi mark matches.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public int getAudioSessionId() {
        return delegate.getAudioSessionId();
    }

    @Override
    public int getBufferPercentage() {
        return delegate.getBufferPercentage();
    }

    @Override
    public int getCurrentPosition() {
        return delegate.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return delegate.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void seekTo(int msec) {
        // Position in milliseconds, forwarded as given without clamping to the duration.
        delegate.seekTo(msec);
    }

    @Override
    public void start() {
        delegate.start();
    }

    //****************以下是MediaController.MediaPlayerControl接口实现*******************结束****************
}
