/*
 * Callback contract for a video player. Implementers must provide all fifteen methods, since none
 * has a default body, and only onPlayerPrepared, onPlayerCompleted and onPlayerError receive the
 * VideoPlayerView.
 */
package com.norretra.xzap.ui.widget

/**
 * @description 回调接口
 */
interface VideoPlayerListener {
    fun onIncreaseVoice()

    fun onDecreaseVoice()

    fun onAutoPlayNext()

    fun onSpeedUp()

    fun onSpeedDown()

    fun onChangeBrightness()

    fun onPlayerPrepared(player: VideoPlayerView)

    fun onPlayerCompleted(player: VideoPlayerView)

    fun onPlayerError(player: VideoPlayerView)

    fun onSwitchToPoc()

    fun onSwitchFromPoc()

    fun onAutoLights()

    fun onAutoTime()

    fun onClickVoice()

    fun onClickLight()


}
