// Stand-in for the Polyv live SDK's BaseVideoView (not served): the base of PolyvLiveVideoView.
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.ijk.widget.media.IMediaController;
import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.ijk.widget.media.IjkVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays through the player view its subclass hands to initIPolyvIjkVideoView, and hands the live events to the
 * listeners the app sets, on the main thread. The video stream is a host: nothing is decoded or drawn.
 */
public abstract class BaseVideoView extends FrameLayout implements PolyvLiveMediaPlayerControl {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IjkVideoView video;
    protected PolyvLiveVideoViewListener.OnAdvertisementOutListener advertisementOutListener;
    protected PolyvLiveVideoViewListener.OnAdvertisementCountDownListener advertisementCountDownListener;
    private PolyvLiveVideoViewListener.OnPreparedListener preparedListener;
    private PolyvLiveVideoViewListener.OnInfoListener infoListener;
    private PolyvLiveVideoViewListener.OnVideoPlayErrorListener videoPlayErrorListener;
    private PolyvLiveVideoViewListener.OnGestureRightUpListener gestureRightUpListener;
    private PolyvLiveVideoViewListener.OnGestureRightDownListener gestureRightDownListener;

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The host is the subclass's render container, which is the player view. */
    protected void initIPolyvIjkVideoView(IjkVideoHost videoHost) {
        video = (IjkVideoView) videoHost;
    }

    // <editor-fold desc="listeners the app sets">
    public void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener l) {
        infoListener = l;
    }

    public void setOnVideoPlayErrorListener(PolyvLiveVideoViewListener.OnVideoPlayErrorListener l) {
        videoPlayErrorListener = l;
    }

    public void setOnGestureRightUpListener(PolyvLiveVideoViewListener.OnGestureRightUpListener l) {
        gestureRightUpListener = l;
    }

    public void setOnGestureRightDownListener(PolyvLiveVideoViewListener.OnGestureRightDownListener l) {
        gestureRightDownListener = l;
    }

    public void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener l) {
        advertisementOutListener = l;
    }

    public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener l) {
        advertisementCountDownListener = l;
    }

    protected void clearListener() {
        preparedListener = null;
        infoListener = null;
        videoPlayErrorListener = null;
        gestureRightUpListener = null;
        gestureRightDownListener = null;
        advertisementOutListener = null;
        advertisementCountDownListener = null;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    protected void callOnPreparedListener() {
        onMain(() -> {
            if (preparedListener != null) preparedListener.onPrepared();
        });
    }

    protected void callOnInfoListener(int what, int extra) {
        onMain(() -> {
            if (infoListener != null) infoListener.onInfo(what, extra);
        });
    }

    protected void callOnVideoPlayErrorListener(PolyvLivePlayErrorReason reason) {
        onMain(() -> {
            if (videoPlayErrorListener != null) videoPlayErrorListener.onVideoPlayError(reason);
        });
    }

    protected void callOnGestureRightUpListener(boolean start, boolean end) {
        onMain(() -> {
            if (gestureRightUpListener != null) gestureRightUpListener.callback(start, end);
        });
    }

    protected void callOnGestureRightDownListener(boolean start, boolean end) {
        onMain(() -> {
            if (gestureRightDownListener != null) gestureRightDownListener.callback(start, end);
        });
    }

    // The app sets no listener for the events below, so there is no one to hand them to.
    protected void callOnBufferingUpdateListener(int percent) {
    }

    protected void callOnErrorListener(int what, int extra) {
    }

    protected void callOnSeekCompleteListener() {
    }

    protected void callOnVideoSizeChangedListener(int width, int height, int sarNum, int sarDen) {
    }

    protected void callOnCompletionListener() {
    }

    protected void callOnVideoPauseListener() {
    }

    protected void callOnVideoPlayListener() {
    }

    protected void callOnWillPlayWaittingListener(boolean isNeedScreen) {
    }

    protected void callOnCoverImageOutListener(String imageUrl, String link) {
    }

    protected void callOnNoLiveAtPresentListener() {
    }

    protected void callOnNoLivePlaybackListener(String url, String vodId, String fileName, boolean isList) {
    }

    protected void callOnGetMarqueeVoListener(PolyvLiveMarqueeVo marqueeVo) {
    }

    protected void callOnAsyncCallback(Object result, int asyncId) {
    }

    protected void callOnGestureClickListener(boolean start, boolean end) {
    }

    protected void callOnGestureLeftUpListener(boolean start, boolean end) {
    }

    protected void callOnGestureLeftDownListener(boolean start, boolean end) {
    }

    protected void callOnGestureSwipeLeftListener(boolean start, boolean end) {
    }

    protected void callOnGestureSwipeRightListener(boolean start, boolean end) {
    }
    // </editor-fold>

    // <editor-fold desc="the player view">
    public IMediaPlayer getMediaPlayer() {
        return video.getMediaPlayer();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        video.setOnPreparedListener(l);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        video.setOnCompletionListener(l);
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        video.setOnErrorListener(l);
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        video.setOnInfoListener(l);
    }

    public void setVideoPath(String path) {
        video.setVideoPath(path);
    }

    public void setVideoURI(Uri uri) {
        video.setVideoURI(uri);
    }

    public void setMediaController(IMediaController controller) {
        video.setMediaController(controller);
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.hide();
        }
    }

    @Override
    public IPolyvLiveVideoView getMediaPlayerControl() {
        return (IPolyvLiveVideoView) this;
    }

    public void release(boolean clearTargetState) {
        video.release(clearTargetState);
    }

    public void resume() {
        video.resume();
    }

    public int getCurrentState() {
        return video.getCurrentState();
    }

    public int getStatePauseCode() {
        return video.getStatePauseCode();
    }

    public boolean isInPlaybackStateForwarding() {
        return video.isInPlaybackStateForwarding();
    }

    public IRenderView getRenderView() {
        return video.getRenderView();
    }

    public int getCurrentAspectRatio() {
        return video.getCurrentAspectRatio();
    }

    public void setCurrentAspectRatio(int aspectRatio) {
        video.setCurrentAspectRatio(aspectRatio);
    }

    public SurfaceHolder getSurfaceHolder() {
        return video.getSurfaceHolder();
    }

    public void clearCanvasInStart(boolean clear) {
        video.clearCanvasInStart(clear);
    }

    public void setOptionParameters(Object[][] parameters) {
        video.setOptionParameters(parameters);
    }

    public void clearOptionParameters() {
        video.clearOptionParameters();
    }

    public void setLooping(boolean looping) {
        video.setLooping(looping);
    }

    @Override
    public void start() {
        video.start();
    }

    @Override
    public void pause() {
        video.pause();
    }

    @Override
    public int getDuration() {
        return video.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return video.getCurrentPosition();
    }

    @Override
    public void seekTo(int msec) {
        video.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return video.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return video.getBufferPercentage();
    }

    @Override
    public boolean canPause() {
        return video.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return video.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return video.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        return video.getAudioSessionId();
    }
    // </editor-fold>
}
