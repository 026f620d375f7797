/*
 * Groups the callback interfaces a live video view reports through, each nested as a small
 * listener inside one parent interface. Most methods carry @UiThread, marking them as called on
 * the UI thread. OnNoLiveAtPresentListener, OnNoLivePlaybackListener, AsyncDataCallback and
 * OnGetMarqueeVoListener lack it, so implementations of those should not assume the UI thread.
 */
package com.easefun.polyvsdk.live.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;

/**
 * 直播监听事件；标注@UiThread的事件回调在UI线程
 */
public interface PolyvLiveVideoViewListener {

    interface OnPreparedListener {
        @UiThread
        void onPrepared();
    }

    interface OnCompletionListener {
        @UiThread
        void onCompletion();
    }

    interface OnInfoListener {
        @UiThread
        void onInfo(int arg1, int arg2);
    }

    interface OnErrorListener {
        @UiThread
        void onError();
    }

    interface OnVideoSizeChangedListener {
        @UiThread
        void onVideoSizeChanged(int width, int height, int sarNum, int sarDen);
    }

    interface OnSeekCompleteListener {
        @UiThread
        void onSeekComplete();
    }

    interface OnBufferingUpdateListener {
        @UiThread
        void onBufferingUpdate(int percent);
    }

    interface OnVideoPauseListener {
        @UiThread
        void onPause();
    }

    interface OnVideoPlayListener {
        @UiThread
        void onPlay();
    }

    interface OnVideoPlayErrorListener {
        @UiThread
        void onVideoPlayError(@NonNull PolyvLivePlayErrorReason errorReason);
    }

    interface OnWillPlayWaittingListener {
        @UiThread
        void onWillPlayWaitting(boolean isNeedScreen);
    }

    interface OnNoLiveAtPresentListener {
        void onNoLiveAtPresent();
    }

    interface OnNoLivePlaybackListener {
        void onNoLivePlayback(String channelId, String vodId, String fileName, boolean isAuto);
    }

    /**
     * 异步数据返回接口
     *
     * @param <T>
     */
    interface AsyncDataCallback<T> {
        void onSuccess(T result, int asyncID);

        /**
         * onFailed carries no argument, so failures cannot be told apart through this interface.
         */
        void onFailed();
    }

    interface OnGetMarqueeVoListener {
        void onGetMarqueeVo(PolyvLiveMarqueeVo marqueeVo);
    }

    /**
     * 回调用于定时展示广告结束
     */
    interface OnAdvertisementCountDownListener {
        @UiThread
        void onCountDown(int second);

        @UiThread
        void onEnd(@NonNull PolyvLiveChannelVO.ADMatter admatter);
    }

    /**
     * Both methods receive the same non-null ADMatter type, so one implementation can handle both
     * display and click for a given ad object.
     */
    interface OnAdvertisementOutListener {
        @UiThread
        void onOut(@NonNull PolyvLiveChannelVO.ADMatter admatter);
        @UiThread
        void onClick(@NonNull PolyvLiveChannelVO.ADMatter admatter);
    }

    /**
     * 首帧图或者暂停图触发回调接口
     */
    interface OnCoverImageOutListener{
        /**
         * imageUrl is non-null but link may be null, so implementations must handle a cover image
         * with no link.
         */
        @UiThread
        void onOut(@NonNull String imageUrl,@Nullable  String link);
    }

    /**
     * This and the other gesture listeners, including OnGestureClickListener, share the same
     * callback(boolean, boolean) signature. A single class implementing two of them gets one
     * merged method and cannot tell which gesture fired.
     */
    interface OnGestureLeftUpListener {
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    interface OnGestureLeftDownListener {
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    interface OnGestureRightUpListener {
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    interface OnGestureRightDownListener {
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    interface OnGestureSwipeLeftListener {
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    interface OnGestureSwipeRightListener {
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    interface OnGestureClickListener {
        /**
         * @param isExist    底层是否显示
         * @param isSelected 是否选中
         */
        @UiThread
        void callback(boolean isExist, boolean isSelected);
    }

    /**
     * 播放辅助视频结束
     */
    interface OnAuxiliaryPlayEndListener {
        @UiThread
        void onEnd(boolean isPlayFaild);
    }

    /**
     * 回调用于提醒
     */
    interface OnRemindCallbackListener {
        @UiThread
        void callback();
    }

}
