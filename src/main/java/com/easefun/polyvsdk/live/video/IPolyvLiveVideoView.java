package com.easefun.polyvsdk.live.video;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.PolyvLivePlayerScreenSize;
import com.easefun.polyvsdk.live.chat.IPolyvLivePPTView;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;

/**
 * Extends MediaController.MediaPlayerControl so the view can drive a standard controller;
 * live-specific controls are added on top.
 */
public interface IPolyvLiveVideoView extends MediaController.MediaPlayerControl {
    void setVolume(int volume);

    int getWatchTimeDuration();

    /**
     * 设置播放暂停时得无信号提示
     *
     * @param view
     */
    void setNoStreamIndicator(@NonNull View view);

    /**
     * 设置播放时loading提示
     *
     * @param bufferingIndicator
     */
    void setPlayerBufferingIndicator(@NonNull View bufferingIndicator);

    /**
     * 设置缓冲提示
     *
     * @param bufferingIndicator
     */
    @Deprecated
    void setMediaBufferingIndicator(@NonNull View bufferingIndicator);

    /**
     * 设置无直播提示提示
     *
     * @param view
     */
    @Deprecated
    void setLiveNoStreamIndicator(@NonNull View view);

    /**
     * 配置直播，实时直播（{@link #setOpenNotLivePlayback(boolean) setOpenNotLivePlayback(false)}<br>
     * 或者直播回放（{@link #setOpenNotLivePlayback(boolean)  setOpenNotLivePlayback(true)}）
     *
     * @param channelId 频道号
     * @param videoId   视频Id
     */
    void setLivePlay(String channelId, String videoId);

    /**
     * 配置直播，实时直播（{@link #setOpenNotLivePlayback(boolean) setOpenNotLivePlayback(false)}<br>
     * 或者直播回放（{@link #setOpenNotLivePlayback(boolean)  setOpenNotLivePlayback(true)}）
     *
     * @param channelId          频道号
     * @param videoId            视频Id
     * @param isLoadHistoryStick 是否要获取缓存画面
     */
    void setLivePlay(String channelId, String videoId, boolean isLoadHistoryStick);

    /**
     * 设置是否开启广告
     *
     * @param openAD
     */
    void setOpenAd(boolean openAD);

    /**
     * 配置直播，实时直播（{@link #setOpenNotLivePlayback(boolean) setOpenNotLivePlayback(false)}<br>
     * 或者直播回放（{@link #setOpenNotLivePlayback(boolean)  setOpenNotLivePlayback(true)}）
     *
     * @param channelId
     * @param videoId
     * @param isLoadHistoryStick 是否要获取缓存画面
     * @param isLoadADTicker     是否要加载广告倒计时
     */
    void setLivePlay(String channelId, String videoId, boolean isLoadHistoryStick, boolean isLoadADTicker);

    /**
     * 断开连接，释放内存
     */
    void destroy();

    void setRequestPlayRestrict(boolean requestPlayRestrict);

    /**
     * PPT直播，具体参考 {@link IPolyvLivePPTView}
     */
    void setPPTLivePlay(String channelId, String videoId);

    /**
     * PPT直播，具体参考 {@link IPolyvLivePPTView}
     */
    void setPPTLivePlay(String channelId, String videoId, boolean isLoadHistoryStick);

    /**
     * PPT直播时画中画模式所要实现的view
     *
     * @param livePPTView
     */
    void setPPTLiveDrawView(IPolyvLivePPTView livePPTView, boolean hasJumpAnim);

    /**
     * PPT直播时画中画模式所要实现的view
     *
     * @param livePPTView
     * @param isOnTopForAndroid5OrLess Android 5.0以下，大画面控制在Textureview之上还是之下
     */
    void setPPTLiveDrawView(IPolyvLivePPTView livePPTView, boolean hasJumpAnim, boolean isOnTopForAndroid5OrLess);

    /**
     * PPT直播画中画模式下 还原即将切换播放分辨率
     */
    void PPTLiveLayoutChange();

    /**
     * PPT直播画中画模式下 切换播放分辨率成功，画中画还原回调
     */
    void PPTLiveLayoutResume();

    /**
     * PPT直播时，接触事件要再次传进来
     *
     * @param motionEvent
     * @param liveDrawType {@link IPolyvLivePPTView#JUMP_WIDTH_FULL}
     */
    boolean onPPTLiveTranTouchEvent(MotionEvent motionEvent, int liveDrawType);

    /**
     * 声音开关
     */
    void openSound();

    void closeSound();

    boolean isOpenSound();

    /**
     * 设置播放宽高比
     */
    boolean setAspectRatio(PolyvLivePlayerScreenSize polyvLivePlayerScreenSize);

    /**
     * Log params 4 and 5 are the current ones; params 1 and 2 and viewerId are deprecated, and
     * their getters are paired below.
     */
    void setViewLogParam4(String logPram4);

    void setViewLogParam5(String logPram5);

    @Deprecated
    void setViewerId(String viewerId);

    @Deprecated
    void setViewLogParam1(String viewLogParam1);

    @Deprecated
    void setViewLogParam2(String viewLogParam2);

    /**
     * activity 返回时使用
     */
    void onActivityResume();

    /**
     * activity stop时使用，根据回值判断是否继续播放。
     */
    boolean onActivityStop();

    /**
     * 会拉取预加载信息，恢复到最终结果就是显示预加载画面
     */
    void onStart();

    /**
     * Checked alongside onStart, which loads preload content only once playback has started.
     */
    boolean canStart();

    int getAspectRatio();

    String getViewLogParam4();

    String getViewLogParam5();

    @Deprecated
    String getViewLogParam1();

    @Deprecated
    String getViewLogParam2();

    @Deprecated
    String getViewerId();

    String getChannelSessionId();

    int getStayTimeDuration();

    /**
     * 设置是否需要自定义播放进度条
     * 注：如要自定义，调用 {@link #setMediaController(com.easefun.polyvsdk.ijk.widget.media.IMediaController)} 方法，传入新的播放器控件
     *
     * @param openNotLivePlayback
     */
    void setOpenNotLivePlayback(boolean openNotLivePlayback);

    /**
     * 设置播放过程未开始前的倒计时提示
     *
     * @param openWaitTicker
     */
    void setOpenWait(boolean openWaitTicker);

    /**
     * 播放器必须在开始播放（{@link #onStart()}）才会生效
     *
     * @param open true 播放器在暂停，停止，准备状态，也会加载预加载内容
     *             false 相反
     */
    void setOpenPreload(boolean open);

    /**
     * 播放器必须在开始播放（{@link #onStart()}）才会生效
     *
     * @param open false 相反
     *             true 播放器在暂停，停止，准备状态，也会加载指定时间长度的预加载内容
     * @param time 单位：秒
     */
    void setOpenPreload(boolean open, int time);

    /**
     * The overload below takes isMainControl; this one takes no argument.
     */
    boolean isPlayState();

    boolean isPlayState(boolean isMainControl);

    boolean isPauseState();

    @Deprecated
    boolean isPausState();

    boolean isBufferState();

    /**
     * 底层播放的是否直播频道里的预加载视频
     */
    boolean isPlayStageMain();

    boolean isOpenPreload();

    /**
     * 释放视频播放器占用的内部资源
     */
    void release();

    /**
     * 辅助视频，必须在  {@link #setLivePlay(String, String)} 或 {@link #setLivePlay(String, String, boolean)} 或 {@link #setLivePlay(String, String, boolean, boolean)}
     * 或 {@link #setPPTLivePlay(String, String)} 或 {@link #setPPTLivePlay(String, String, boolean)} 之前调用
     * <br> 需要在layout中添加 {@link PolyvLiveAuxiliaryVideoView}
     * 如没有添加，传如null 则界面不会处理辅助视频
     */
    void setAuxiliaryVideoView(PolyvLiveAuxiliaryVideoView auxiliaryVideoView);

    /**
     * May return null, because setAuxiliaryVideoView accepts null to turn off auxiliary video
     * handling.
     */
    PolyvLiveAuxiliaryVideoView getAuxiliaryVideoView();


    /**
     * 获取手势管理集合，结尾添加即可
     *
     * @return
     */
    GestureDetector getGestureDetector();

    /**
     * Pairs with getGestureDetector and setNeedGestureDetector below.
     */
    void clearGestureInfo();

    boolean getNeedGestureDetector();

    /**
     * 默认是自己添加，采用自己的添加方式在view上下一层添加，覆盖层事件传递不了
     * 这里可以可以要求需要自己的管理器
     */
    void setNeedGestureDetector(boolean mNeedGestureDetector);

    /**
     * 获取音量
     */
    int getVolume();

    /**
     * 设置亮度
     */
    boolean setBrightness(int brightness);

    /**
     * Overload that takes the Activity explicitly instead of the boolean-returning form above.
     */
    void setBrightness(Activity activity, int brightness);

    int getBrightness();

    /**
     * Reads brightness from the given Activity; pairs with setBrightness(Activity, int).
     */
    int getBrightness(Activity activity);

    /**
     * 设置频道marquee
     */
    void setMarqueeView(PolyvMarqueeView mPolyvMarqueeView, PolyvMarqueeItem marqueeItem);

    PolyvPlaybackParam getPlaybackParam();

    void setOpenMarquee(boolean openMarquee);

    /**
     * 设置带倍速功能的播放控制器
     *
     * @param mediaController
     */
    @Deprecated
    void setMediaController(com.easefun.polyvsdk.ijk.widget.media.IMediaController mediaController);

    /**
     * 设置带倍速功能的播放控制器，如果要不要倍速功能{@link PolyvLiveMediaController}
     *
     * @param mediaController
     */
    void setMediaController(PolyvLiveMediaController mediaController);

    /**
     * Typed as PolyvLiveMediaController, so a controller set through the deprecated
     * IMediaController overload cannot be returned through this type.
     */
    PolyvLiveMediaController getMediaController();

    /**
     * 获得当前播放的码率信息
     *
     * @return
     */
    PolyvLiveBitrateVO getBitValue();

    /**
     *
     * @param orderBit 码率列表的顺序值
     * @return
     */
    boolean changeBitRate(int orderBit);

}
