/*
 * Lists the setters through which a caller registers callbacks for auxiliary playback. These cover
 * the advert countdown, advert display, end of auxiliary play, the remind, play and pause, and
 * wrappers for the ijk player's completion, error, info, prepared, seek and size events. Four of
 * those player events also have a second overload taking the raw ijk listener type, kept only as a
 * deprecated alternative.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播辅助功能的各种监听器
 */

public interface IPolyvLiveAuxiliaryListeners {

    void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener onAdvertisementCountDownListener);

    void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener onAdvertisementOutListener);

    /**
     * The view implementation fires this once the auxiliary sequence is over and passes along
     * whether the remind callback fired during that run.
     */
    void setOnAuxiliaryPlayEndListener(PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener onAuxiliaryPlayEndListener);


    /*@see IMediaPlayer#OnCompletionListener*/
    void setOnCompletionListener(PolyvLiveVideoViewListener.OnCompletionListener onCompletionListener);


    /*@see IMediaPlayer#OnErrorListener*/
    void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener onErrorListener);


    /*@see IMediaPlayer#OnInfoListener*/
    void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener onInfoListener);


    /*@see IMediaPlayer#OnPreparedListener*/
    void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener onPreparedListener);


    /*@see IMediaPlayer#OnSeekCompleteListener*/
    void setOnSeekCompleteListener(PolyvLiveVideoViewListener.OnSeekCompleteListener onSeekCompleteListener);


    void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener onAdPauseListener);

    void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener onAdPlayListener);


    /*@see IMediaPlayer#OnVideoSizeChangedListener*/
    void setOnVideoSizeChangedListener(PolyvLiveVideoViewListener.OnVideoSizeChangedListener onVideoSizeChangedListener);


    /**
     * In the view implementation the remind fires at most once per setData, on the countdown tick
     * where the remaining seconds first drop to the time given to setOpenRemind.
     */
    void setOnRemindCallback(PolyvLiveVideoViewListener.OnRemindCallbackListener onRemindCallbackListener);


    /**
     * @deprecated setOnCompletionListener你应该使用PolyvLiveVideoViewListener.OnCompletionListener
     */
    @Deprecated
    void setOnCompletionListener(IMediaPlayer.OnCompletionListener onCompletionListener);

    /**
     * @deprecated setOnErrorListener你应该使用PolyvLiveVideoViewListener.OnErrorListener
     */
    @Deprecated
    void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener);

    /**
     * @deprecated setOnInfoListener你应该使用PolyvLiveVideoViewListener.OnInfoListener
     */
    @Deprecated
    void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener);

    /**
     * @deprecated setOnPreparedListener你应该使用PolyvLiveVideoViewListener.OnPreparedListener
     */
    @Deprecated
    void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener);
}
