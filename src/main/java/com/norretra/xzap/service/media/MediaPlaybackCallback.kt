/*
 * Playback events that MediaService forwards to UI listeners, including position and duration
 * progress and buffering percent.
 */
package com.norretra.xzap.service.media

interface MediaPlaybackCallback {
    fun onProgressUpdate(currentPosition: Long, totalDuration: Long)
    fun onPlayStart()
    fun onPlayPause()
    fun onPlayStop()
    fun onPlayNext()
    fun onPlayPrevious()
    fun onPlayResume()
    fun onBufferingUpdate(percent: Int)
    fun onPrepared()
}
