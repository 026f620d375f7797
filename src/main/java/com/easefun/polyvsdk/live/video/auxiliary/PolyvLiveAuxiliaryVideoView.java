/*
 * Plays a channel's advert, either a timed image or a video stream, in a view that wraps an ijk
 * player widget, and reports each stage through the listener dispatcher it extends. playNext shows
 * the view and calls startAdvert, which decides from the channel data and adEnabled. Images start
 * a one-second countdown on a main-looper handler. Videos go through setVideoURIFromSelf, whose
 * private player listeners start that countdown once the video is prepared. Completion, error or
 * the end of the countdown call startAdvert again, and because playState is then STATE_ADVERT that
 * pass ends in finishAuxiliaryPlay.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.PolyvLiveAdvertStats;
import com.easefun.polyvsdk.live.PolyvLiveSDKUtil;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播辅助播放视频控件
 */

public class PolyvLiveAuxiliaryVideoView extends PolyvLiveAuxiliaryEventDispatcher implements IPolyvLiveAuxiliaryVideoView {

    /**
     * What-code of the countdown tick. removeMessages with it cancels the pending tick.
     */
    private static final int MSG_AD_COUNT_DOWN = 1;

    private static final String TAG = PolyvLiveAuxiliaryVideoView.class.toString();

    private Context context = null;

    //直播频道播放id
    private String playId = "";

    //直播频道json类
    private PolyvLiveChannelVO channelVO = null;

    //缓冲提示view
    private View bufferingIndicatorView = null;

    //控制是否开启提醒
    private boolean remindEnabled = false;

    //直播提醒时间
    private int remindTime = 0;

    //直播提醒回调是否执行
    private boolean remindCallbackFired = false;

    //控制是否开启广告
    private boolean adEnabled = false;

    /**
     * While true, each tick reschedules itself one second later without counting down or checking
     * the remind. It is cleared by startAdPlayback and startCountDown.
     */
    private volatile boolean paused = false;

    //辅助播放是否运行
    private boolean running = false;

    private boolean buffering = false;

    /**
     * Seconds left in the countdown. Each unpaused tick reports the value and then decrements it.
     */
    private int adCountDown = 0;

    //直播回放时间
    private int playedOffset = 0;

    /**
     * Wall-clock milliseconds at which the video advert source was set. onPrepared subtracts it to
     * measure how long loading took.
     */
    private long adStartTime = 0;

    //记录播放的是什么
    private static final int STATE_NORMAL = 1;

    private static final int STATE_ADVERT = 2;

    /**
     * Moves from STATE_NORMAL to STATE_ADVERT at most once per setData. startAdvert compares with
     * < so that the second pass ends the sequence instead of replaying the advert.
     */
    private int playState = STATE_NORMAL;

    /**
     * Posts the change to the main looper so the view is touched on the UI thread whichever thread
     * calls. The inner null check covers destroy clearing the field before the runnable runs.
     */
    private void setPlayerBufferingViewVisibility(final int visibility) {
        if (bufferingIndicatorView != null) {
            countDownHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bufferingIndicatorView != null) {
                        bufferingIndicatorView.setVisibility(visibility);
                    }
                }
            });
        }
    }

    private void setVideoURIFromSelf(@NonNull String videoURI) {
        setVideoURIFromSelf(Uri.parse(videoURI));
    }

    /**
     * Marks the sequence stopped, hides the indicator and this view, and tells the end listener
     * whether the remind fired. The hide is posted, so isRunning already returns false before the
     * view disappears.
     */
    private void finishAuxiliaryPlay() {
        running = false;
        setPlayerBufferingViewVisibility(View.GONE);
        countDownHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
            }
        });
        callOnAuxiliaryPlayEndListener(remindCallbackFired);
    }

    /**
     * Each MSG_AD_COUNT_DOWN tick does one of three things: waits while paused; fires the remind
     * if due, reports the remaining seconds and schedules the next tick; or, at zero, reports the
     * end and calls startAdvert. Example: a 3-second advert with remindTime 2 reports 3 at once
     * from startCountDown. The ticks then report 3, then 2 (firing the remind first), then 1, and
     * the fourth tick reports the end.
     */
    private Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AD_COUNT_DOWN:
                    Log.d(TAG, "adCountDownNum = " + adCountDown);
                    if (paused) {
                        //如果播放线程暂停，那么将不会运行以下的代码
                        countDownHandler.sendEmptyMessageDelayed(MSG_AD_COUNT_DOWN, 1000);
                        return;
                    }

                    //如果开启提醒,那么检查是否要执行提醒
                    if (remindTime > 0 && adCountDown <= remindTime && remindEnabled && !remindCallbackFired) {
                        remindCallbackFired = true;
                        callOnRemindCallbackListener();
                    }
                    if (adCountDown > 0) {
                        callOnAdvertisementCountDownListenerCountDown(adCountDown);
                        adCountDown--;
                        countDownHandler.sendEmptyMessageDelayed(MSG_AD_COUNT_DOWN, 1000);
                    } else {
                        PolyvLiveChannelVO.ADMatter adMatter = createAdMatter();
                        callOnAdvertisementCountDownListenerEnd(adMatter);

                        // After an image advert playState is still STATE_ADVERT, so this
                        // startAdvert pass falls through to finishAuxiliaryPlay.
                        if (playState == STATE_ADVERT) {
                            startAdvert();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Locks the surface canvas and clears it to transparent so a frame from a previous source does
     * not stay visible. A failed lock is logged and ignored, and a null canvas skips the post.
     */
    private void clearSurface() {
        // 清除surface上残留的画面
        if (getSurfaceHolder() != null) {
            Canvas canvas = null;
            try {
                canvas = getSurfaceHolder().lockCanvas();
            } catch (Exception e) {
                Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
            }
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Starts the player only when isInPlaybackStateForwarding says it can. It returns false in
     * that case and also when start throws; after a throw, playNext runs first so the sequence
     * moves on.
     */
    private boolean startAdPlayback() {
        paused = false;
        if (isInPlaybackStateForwarding()) {
            try {
                super.start();
            } catch (Exception e) {
                playNext();
                return false;
            }

            callOnVideoPlayListener();
            return true;
        }

        return false;
    }

    private PolyvLiveChannelVO.ADMatter createAdMatter() {
        // Builds a new ADMatter from channelVO on each call, so listeners always see current
        // channel values. channelVO must be non-null.
        PolyvLiveChannelVO.ADMatter adMatter = new PolyvLiveChannelVO.ADMatter(channelVO.getAdvertHref(), channelVO.getAdvertHeight(), "", 0, channelVO.getAdvertWidth(), 0L, "1", channelVO.getAdvertImage(), channelVO.getAdvertDuration());
        adMatter.setHeadAdvertShowUrl(channelVO.getHeadAdvertShowUrl());
        adMatter.setHeadAdvertClickUrl(channelVO.getHeadAdvertClickUrl());
        adMatter.setStopAdvertClickUrl(channelVO.getStopAdvertClickUrl());
        adMatter.setStopAdvertShowUrl(channelVO.getStopAdvertShowUrl());

        return adMatter;
    }

    /**
     * Installs this class's own player listeners on the superclass before every source change,
     * which is why the public listener setters do nothing. The source is set in a posted runnable,
     * so this method returns before loading starts.
     */
    private void setVideoURIFromSelf(Uri uri) {
        super.setOnCompletionListener(completionListener2);
        super.setOnPreparedListener(preparedListener2);
        super.setOnErrorListener(errorListener2);
        super.setOnInfoListener(infoListener2);

        final Uri p_uri = uri;

        countDownHandler.post(new Runnable() {
            @Override
            public void run() {
                PolyvLiveAuxiliaryVideoView.super.setVideoURI(p_uri);
            }
        });
    }

    /**
     * Attaches the seek and size listeners once a player exists, hides the indicator and starts
     * playback. If startAdPlayback returns false, no shown report is sent, no countdown starts and
     * the prepared callback does not fire.
     */
    private IMediaPlayer.OnPreparedListener preparedListener2 = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Goes through super because this class's own getMediaPlayer returns null.
            PolyvLiveAuxiliaryVideoView.super.getMediaPlayer().setOnSeekCompleteListener(seekCompleteListener2);
            PolyvLiveAuxiliaryVideoView.super.getMediaPlayer().setOnVideoSizeChangedListener(videoSizeChangedListener2);
            setPlayerBufferingViewVisibility(View.GONE);
            if (!startAdPlayback()) {
                return;
            }

            if (playState == STATE_ADVERT) {
                // Example: the source is set at t=10000 ms and prepared at t=11500 ms with
                // playedOffset 0, giving playedTime 1500.
                int playedTime = (int) (System.currentTimeMillis() - adStartTime) + playedOffset;
                PolyvLiveAdvertStats.reportAdvertShown(playId, channelVO.getUserId(), String.valueOf(channelVO.getChannelId()), channelVO.getAdvertFlvUrl(), playedTime, channelVO.getAdvertDuration(), "", PolyvLiveAdvertStats.getStatsId());
                startCountDown(channelVO.getAdvertDuration());
            }

            callOnPreparedListener();
        }
    };

    /**
     * Cancels the countdown, reports its end and the completion, then calls playNext. With
     * playState at STATE_ADVERT, that leads to finishAuxiliaryPlay.
     */
    private IMediaPlayer.OnCompletionListener completionListener2 = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            //停止广告倒计时
            countDownHandler.removeMessages(MSG_AD_COUNT_DOWN);
            PolyvLiveChannelVO.ADMatter adMatter = createAdMatter();

            callOnAdvertisementCountDownListenerEnd(adMatter);
            callOnCompletionListener();
            playNext();
        }
    };

    private IMediaPlayer.OnErrorListener errorListener2 = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // The listener hears about every error. Only in advert state is an error report
            // uploaded and the countdown ended. playNext follows in every state, so an error moves
            // the sequence on instead of stalling it.
            callOnErrorListener(what, extra);
            if (playState == STATE_ADVERT) {
                // 上传错误信息
                PolyvLiveAdvertStats.reportAdvertError(playId, channelVO.getUserId(), String.valueOf(channelVO.getChannelId()), "video_type_play_ad_error", String.format("video is null impl_err:%d framework_err:%d", extra, what), "", mp.getDataSource(), "", PolyvLiveAdvertStats.getStatsId());

                countDownHandler.removeMessages(MSG_AD_COUNT_DOWN);
                PolyvLiveChannelVO.ADMatter adMatter = createAdMatter();
                callOnAdvertisementCountDownListenerEnd(adMatter);
            }
            playNext();
            return true;
        }
    };

    private IMediaPlayer.OnInfoListener infoListener2 = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            callOnInfoListener(what, extra);
            // The buffering start and end codes toggle the indicator only while the superclass has
            // a player; every other code is just forwarded.
            if (PolyvLiveAuxiliaryVideoView.super.getMediaPlayer() != null) {
                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    buffering = true;
                    setPlayerBufferingViewVisibility(View.VISIBLE);
                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    buffering = false;
                    setPlayerBufferingViewVisibility(View.GONE);
                }
            }
            return true;
        }
    };

    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener2 = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            callOnSeekCompleteListener();
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener2 = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            callOnVideoSizeChangedListener(width, height, sar_num, sar_den);
        }
    };

    /**
     * Resets the player before deciding: release, clearUri and a posted setRender(2). An advert
     * runs only on the first pass after setData, with ads enabled and a type other than NONE. An
     * image also needs a valid image URL and a registered advertisementOutListener. A video needs
     * type FLV and a valid video URL. Every other case, including a null channel, ends in
     * finishAuxiliaryPlay.
     */
    private void startAdvert() {
        if (channelVO == null) {
            Log.e(TAG, "before action polyvVideoVO is null");
            finishAuxiliaryPlay();
            return;
        }

        release();
        clearUri();
        countDownHandler.post(new Runnable() {
            @Override
            public void run() {
                setRender(2);
            }
        });

        if (playState < STATE_ADVERT && channelVO.getAdvertType() != PolyvLiveChannelVO.AdvertType.NONE && adEnabled) {
            playState = STATE_ADVERT;
            if (channelVO.getAdvertType() == PolyvLiveChannelVO.AdvertType.IMAGE) {
                //广告是图片
                if (PolyvLiveSDKUtil.isImageUrl(channelVO.getAdvertImage())) {
                    PolyvLiveAdvertStats.reportAdvertShown(playId, channelVO.getUserId(), String.valueOf(channelVO.getChannelId()), channelVO.getAdvertImage(), playedOffset, channelVO.getAdvertDuration(), "", PolyvLiveAdvertStats.getStatsId());
                    // Without an out listener the image branch falls through to
                    // finishAuxiliaryPlay, although the shown report has already been sent.
                    if (advertisementOutListener != null) {
                        if (isPlaying()) {
                            stopPlayback();
                        }

                        clearSurface();
                        callOnAdvertisementOutListenerOut(createAdMatter());
                        startCountDown(channelVO.getAdvertDuration());
                        return;
                    }

                }
            } else {
                //广告是视频
                if (channelVO.getAdvertType() == PolyvLiveChannelVO.AdvertType.FLV && PolyvLiveSDKUtil.isVideoUrl(channelVO.getAdvertFlvUrl())) {
                    // Taken before the source is set so that onPrepared can measure the loading
                    // delay.
                    adStartTime = System.currentTimeMillis();
                    clearSurface();
                    setPlayerBufferingViewVisibility(View.VISIBLE);
                    setVideoURIFromSelf(channelVO.getAdvertFlvUrl());
                    return;
                }
            }
        }
        finishAuxiliaryPlay();
    }

    /**
     * Clears paused, reports the full count at once and replaces any pending tick with one due a
     * second later, so only one countdown chain is ever pending.
     */
    private void startCountDown(int time) {
        paused = false;
        adCountDown = time;
        callOnAdvertisementCountDownListenerCountDown(adCountDown);
        countDownHandler.removeMessages(MSG_AD_COUNT_DOWN);
        countDownHandler.sendEmptyMessageDelayed(MSG_AD_COUNT_DOWN, 1000);
    }

    //**********************************构造方法****************************************

    public PolyvLiveAuxiliaryVideoView(Context context) {
        this(context, null);
    }

    public PolyvLiveAuxiliaryVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the player widget, registers this view on it, adds it as a child and makes it the
     * delegate. The one- and two-argument constructors route here.
     */
    public PolyvLiveAuxiliaryVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PolyvLiveAuxiliaryVideoWidget liveAuxiliaryVideoWidget = new PolyvLiveAuxiliaryVideoWidget(context, attrs, defStyleAttr);
        liveAuxiliaryVideoWidget.setAuxiliaryView(this);
        addView(liveAuxiliaryVideoWidget);
        initPlayer(context, liveAuxiliaryVideoWidget);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PolyvLiveAuxiliaryVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        PolyvLiveAuxiliaryVideoWidget liveAuxiliaryVideoWidget = new PolyvLiveAuxiliaryVideoWidget(context, attrs, defStyleAttr, defStyleRes);
        liveAuxiliaryVideoWidget.setAuxiliaryView(this);
        addView(liveAuxiliaryVideoWidget);
        initPlayer(context, liveAuxiliaryVideoWidget);
    }

    private void initPlayer(Context context, IPolyvAdvertIjkVideoView ijkVideoView) {
        this.context = context;
        initIPolyvAdvertIjkVideoView(ijkVideoView);
        // startAdvert requests the same render value again before each advert.
        setRender(2);
        // loadLibrariesOnce does nothing after the first call, so building several views is fine.
        // The profile begun here is ended in destroy.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    //**********************************构造方法****************************************

    /**
     * @deprecated 此方法无效
     */
    @Deprecated
    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
    }

    /**
     * @deprecated 此方法无效
     */
    @Deprecated
    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
    }

    /**
     * @deprecated 此方法无效
     */
    @Deprecated
    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
    }

    /**
     * 获取内部播放器媒体播放控制器
     * @deprecated 此方法返回null
     */
    @Deprecated
    @Override
    public IMediaPlayer getMediaPlayer() {
        // Code in this class reaches the real player through super.getMediaPlayer().
        return null;
    }

    /**
     * Releases the player, drops listeners and references, resets the state and ends the native
     * profile. A later playNext finds no channel and finishes straight away.
     */
    @Override
    public void destroy() {
        release();
        clearListener();
        context = null;
        channelVO = null;
        bufferingIndicatorView = null;
        playState = STATE_NORMAL;

        IjkMediaPlayer.native_profileEnd();
    }

    /**
     * Unlike finishAuxiliaryPlay, this leaves running unchanged and notifies no listener.
     */
    @Override
    public void hide() {
        setPlayerBufferingViewVisibility(View.GONE);
        countDownHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * A touch during a playable advert reports a click carrying fresh advert data. Returning false
     * leaves the gesture unconsumed, so Android stops sending its later events here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isInPlaybackStateForwarding() && playState == STATE_ADVERT) {
            callOnAdvertisementOutListenerClick(createAdMatter());
        }

        return false;
    }

    /**
     * Setting paused freezes the countdown. start resumes it, because startAdPlayback clears the
     * flag.
     */
    @Override
    public void pause() {
        super.pause();
        paused = true;
        callOnVideoPauseListener();
    }

    /**
     * Starts or advances the sequence: shows the view (posted), marks it running and runs
     * startAdvert on the calling thread.
     */
    @Override
    public void playNext() {
        countDownHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.VISIBLE);
            }
        });
        buffering = false;
        running = true;
        startAdvert();
    }

    @Override
    public void release() {
        release(true);
    }

    /**
     * Also clears the surface and cancels the countdown, so no tick arrives for a released player.
     */
    @Override
    public void release(boolean cleartargetstate) {
        super.release(cleartargetstate);
        clearSurface();
        if (countDownHandler != null) {
            countDownHandler.removeMessages(MSG_AD_COUNT_DOWN);
        }
    }

    @Override
    public void runPauseAdvert() {
        if (channelVO == null) {
            return;
        }
    }

    @Override
    public void setData(PolyvLiveChannelVO polyvLiveChannelVO) {
        setData(polyvLiveChannelVO, 0);
    }

    /**
     * Resets to STATE_NORMAL and re-arms the remind so that the next playNext can show the advert
     * again. playedOffset goes straight into image reports and is added to the load delay for
     * video reports.
     */
    @Override
    public void setData(PolyvLiveChannelVO polyvLiveChannelVO, int playedOffset) {
        this.channelVO = polyvLiveChannelVO;
        this.playState = STATE_NORMAL;
        this.playedOffset = playedOffset;
        this.remindTime = remindTime >= 0 ? remindTime : 0;
        this.remindCallbackFired = false;
    }

    @Override
    public void setOpenAd(boolean openAd) {
        this.adEnabled = openAd;
    }

    /**
     * A negative remind time becomes 0, which the handler treats as disabled.
     */
    @Override
    public void setOpenRemind(boolean remindEnabled, int remindTime) {
        this.remindEnabled = remindEnabled;
        this.remindTime = remindTime >= 0 ? remindTime : 0;
    }

    @Override
    public void setPlayId(String playId) {
        this.playId = playId;
    }


    @Override
    public void setPlayerBufferingIndicator(@NonNull View bufferingIndicator) {
        this.bufferingIndicatorView = bufferingIndicator;
    }


    /**
     * @deprecated 此方法无效
     */

    @Deprecated
    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {

    }

    @Override
    public void setVideoPath(@NonNull String path) {
        // Public source changes also go through setVideoURIFromSelf, so this class's listeners
        // stay installed.
        setVideoURI(Uri.parse(path));
    }

    @Override
    public void setVideoURI(@NonNull Uri uri) {
        setVideoURIFromSelf(uri);
    }

    @Override
    public void start() {
        // Routed through startAdPlayback so that paused is cleared, the play listener fires and a
        // failed start moves the sequence on.
        startAdPlayback();
    }


}
