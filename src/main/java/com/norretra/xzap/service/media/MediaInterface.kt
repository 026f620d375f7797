package com.norretra.xzap.service.media

/**
 * What the audio screens implement, in their own words; MediaService relays the player's events to it under the
 * MediaPlaybackCallback names, which map one to one onto these.
 */
interface MediaInterface : MediaPlaybackCallback {
    fun onPreparing()
    fun onChooseItemClick()
    fun changeStartButtonToPlay()
    fun changeStartButtonToPause()
    fun onNextButtonClick()
    fun onUpButtonClick()
    fun onUpDataProgress(currentPosition: Long, duration: Long)

    override fun onPlayStart() = onPreparing()
    override fun onPlayStop() = onChooseItemClick()
    override fun onPlayNext() = changeStartButtonToPlay()
    override fun onPlayPause() = changeStartButtonToPause()
    override fun onPlayResume() = onNextButtonClick()
    override fun onPlayPrevious() = onUpButtonClick()
    override fun onProgressUpdate(currentPosition: Long, totalDuration: Long) = onUpDataProgress(currentPosition, totalDuration)
}
