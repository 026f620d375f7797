/*
 * Dispatches playback and advertisement events from a video view to application listeners, with
 * one settable listener field for each kind of event. Subclass code calls the protected callOn
 * helpers. Each helper posts a Runnable to a Handler made when the view is constructed, so the
 * listener runs later on that thread's looper rather than inside the caller. The field is read
 * again when the task runs, so whichever listener is set at that moment is the one notified.
 * Setters store a listener, and clearListener resets all of them to null.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

class PolyvLiveAuxiliaryEventDispatcher extends PolyvAdvertIjkVideoWrapper implements IPolyvLiveAuxiliaryListeners {
    // <editor-fold defaultstate="collapsed" desc="field">

    //build-in listener
    protected PolyvLiveVideoViewListener.OnVideoPlayListener videoPlayListener = null;
    /**
     * Each event kind holds one listener. A setter overwrites the previous one, and null switches
     * the event off, because every helper checks for null both before posting and when its task
     * runs.
     */
    protected PolyvLiveVideoViewListener.OnVideoPauseListener videoPauseListener = null;
    protected PolyvLiveVideoViewListener.OnCompletionListener completionListener = null;
    protected PolyvLiveVideoViewListener.OnPreparedListener preparedListener = null;
    protected PolyvLiveVideoViewListener.OnErrorListener errorListener = null;
    protected PolyvLiveVideoViewListener.OnInfoListener infoListener = null;
    protected PolyvLiveVideoViewListener.OnSeekCompleteListener seekCompleteListener = null;
    protected PolyvLiveVideoViewListener.OnVideoSizeChangedListener videoSizeChangedListener = null;
    protected PolyvLiveVideoViewListener.OnRemindCallbackListener remindCallbackListener = null;
    protected PolyvLiveVideoViewListener.OnAdvertisementOutListener advertisementOutListener = null;
    protected PolyvLiveVideoViewListener.OnAdvertisementCountDownListener advertisementCountDownListener = null;
    protected PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener auxiliaryPlayEndListener = null;

    /**
     * Created during construction with no Looper argument, so it binds to the constructing
     * thread's looper. All listener calls run on that thread in the order they were posted.
     * Building the view on a thread without a looper would make this constructor throw.
     */
    private Handler handler = new Handler();


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="helper">

    protected void callOnAdvertisementCountDownListenerCountDown(final int countDown) {
        // This check only saves a post when nothing is listening. It is not enough on its own,
        // since the field can change before the task runs.
        if (advertisementCountDownListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Re-reads the field at run time into a local, so the null test and the call
                    // use the same reference. Example: post countDown 5, then set the listener to
                    // null before the task runs, and onCountDown is never called.
                    PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener = advertisementCountDownListener;
                    if (listener != null)
                        listener.onCountDown(countDown);
                }
            });
        }
    }

    /**
     * The Runnable captures the admatter reference itself, so any change made to that object
     * before the task runs is visible to onEnd.
     */
    protected void callOnAdvertisementCountDownListenerEnd(@NonNull final PolyvLiveChannelVO.ADMatter admatter) {
        if (advertisementCountDownListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener = advertisementCountDownListener;
                    if (listener != null)
                        listener.onEnd(admatter);
                }
            });
        }
    }

    /**
     * Click and out share one listener field, so a single OnAdvertisementOutListener receives both
     * onClick and onOut from these two helpers.
     */
    protected void callOnAdvertisementOutListenerClick(@NonNull final PolyvLiveChannelVO.ADMatter admatter) {
        if (advertisementOutListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnAdvertisementOutListener listener = advertisementOutListener;
                    if (listener != null)
                        listener.onClick(admatter);
                }
            });
        }
    }

    protected void callOnAdvertisementOutListenerOut(@NonNull final PolyvLiveChannelVO.ADMatter admatter) {
        if (advertisementOutListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnAdvertisementOutListener listener = advertisementOutListener;
                    if (listener != null)
                        listener.onOut(admatter);
                }
            });
        }
    }

    /**
     * The boolean is captured at post time, so onEnd receives the value as it was when this helper
     * was called.
     */
    protected void callOnAuxiliaryPlayEndListener(final boolean auxiliaryPlay) {
        if (auxiliaryPlayEndListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener listener = auxiliaryPlayEndListener;
                    if (listener != null)
                        listener.onEnd(auxiliaryPlay);
                }
            });
        }
    }


    protected void callOnCompletionListener() {
        if (completionListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnCompletionListener listener = completionListener;
                    if (listener != null)
                        listener.onCompletion();
                }
            });
        }
    }

    protected void callOnErrorListener(final int what, final int extra) {
        if (errorListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnErrorListener listener = errorListener;
                    if (listener != null)
                        listener.onError();
                }
            });
        }
    }

    /**
     * what and extra are forwarded to onInfo exactly as given, with no filtering or mapping here.
     */
    protected void callOnInfoListener(final int what, final int extra) {
        if (infoListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnInfoListener listener = infoListener;
                    if (listener != null)
                        listener.onInfo(what, extra);
                }
            });
        }
    }

    protected void callOnPreparedListener() {
        if (preparedListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnPreparedListener listener = preparedListener;
                    if (listener != null)
                        listener.onPrepared();
                }
            });
        }
    }

    protected void callOnRemindCallbackListener() {
        if (remindCallbackListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnRemindCallbackListener listener = remindCallbackListener;
                    if (listener != null)
                        listener.callback();
                }
            });
        }
    }

    protected void callOnSeekCompleteListener() {
        if (seekCompleteListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnSeekCompleteListener listener = seekCompleteListener;
                    if (listener != null)
                        listener.onSeekComplete();
                }
            });
        }
    }

    protected void callOnVideoPauseListener() {
        if (videoPauseListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnVideoPauseListener listener = videoPauseListener;
                    if (listener != null)
                        listener.onPause();
                }
            });
        }
    }

    protected void callOnVideoPlayListener() {
        if (videoPlayListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnVideoPlayListener listener = videoPlayListener;
                    if (listener != null)
                        listener.onPlay();
                }
            });
        }
    }

    /**
     * All four values are captured at post time. If several size changes are posted quickly, the
     * listener sees each one in order, not only the last.
     */
    protected void callOnVideoSizeChangedListener(final int videoWidth, final int videoHeight, final int sarNum, final int sarDen) {
        if (videoSizeChangedListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PolyvLiveVideoViewListener.OnVideoSizeChangedListener listener = videoSizeChangedListener;
                    if (listener != null)
                        listener.onVideoSizeChanged(videoWidth, videoHeight, sarNum, sarDen);
                }
            });
        }
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="public">

    protected void clearListener() {
        // Tasks that are already posted are not removed from the handler. They still run, read
        // null and do nothing, unless a new listener is set before they run, in which case that
        // listener receives them.
        videoPlayListener = null;
        videoPauseListener = null;
        completionListener = null;
        preparedListener = null;
        errorListener = null;
        infoListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        remindCallbackListener = null;
        advertisementOutListener = null;
        advertisementCountDownListener = null;
        auxiliaryPlayEndListener = null;
    }


    /**
     * Setters also accept null, which stops both future events and already-pending events of that
     * kind.
     */
    @Override
    public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener) {
        this.advertisementCountDownListener = listener;
    }

    @Override
    public void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener listener) {
        this.advertisementOutListener = listener;
    }

    @Override
    public void setOnAuxiliaryPlayEndListener(PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener listener) {
        this.auxiliaryPlayEndListener = listener;
    }


    @Override
    public void setOnCompletionListener(PolyvLiveVideoViewListener.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener l) {
        this.errorListener = l;
    }

    @Override
    public void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener listener) {
        this.infoListener = listener;
    }

    @Override
    public void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnRemindCallback(PolyvLiveVideoViewListener.OnRemindCallbackListener callback) {
        this.remindCallbackListener = callback;
    }

    @Override
    public void setOnSeekCompleteListener(PolyvLiveVideoViewListener.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    @Override
    public void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener l) {
        this.videoPauseListener = l;
    }

    @Override
    public void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener l) {
        this.videoPlayListener = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(PolyvLiveVideoViewListener.OnVideoSizeChangedListener listener) {
        this.videoSizeChangedListener = listener;
    }


    // </editor-fold>

    public PolyvLiveAuxiliaryEventDispatcher(Context context) {
        // Only forwards to the superclass. The handler field is initialised right after super
        // returns, on the calling thread.
        super(context);
    }

    public PolyvLiveAuxiliaryEventDispatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvLiveAuxiliaryEventDispatcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PolyvLiveAuxiliaryEventDispatcher(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
