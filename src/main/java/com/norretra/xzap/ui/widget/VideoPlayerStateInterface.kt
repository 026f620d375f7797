/*
 * Implemented by the page that hosts VideoPlayerView. The view calls onViewInit after binding its
 * buttons, forwards button clicks, and reports each state change after its base class has handled
 * it.
 */
package com.norretra.xzap.ui.widget

/**
 * 课程视频播放器（VideoPlayerView）的回调：播放状态和播放器上的按钮，由所在页面实现。
 */
interface VideoPlayerStateInterface {
    fun onViewInit(videoView: VideoPlayerView)

    fun onStartButtonClick(videoView: VideoPlayerView)

    fun onSpeedButtonClick(videoView: VideoPlayerView)

    fun onCollectButtonClick()

    fun onAudioButtonClick()

    fun onSharedButtonClick()

    fun onUpnpButtonClick()

    fun onStateNormal()

    fun onStatePreparing()

    fun onStatePreparingChangingUrl()

    fun onStatePrepared()

    fun onStatePlaying()

    fun onStatePause()

    fun onStateError()

    fun onStateAutoComplete()
}
