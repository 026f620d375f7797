/*
 * Events MediaService receives once registered as the player manager's callback: playback state,
 * progress, buffering, preparation, completion and animation commands.
 */
package com.norretra.xzap.service.media

interface MediaServiceCallbacks {
    fun onProgressUpdate(currentPosition: Long, totalDuration: Long)
    fun onPlayStart()
    fun onPlayPause()
    fun onPlayStop()
    fun onPlayNext()
    fun onPlayPrevious()
    fun onPlayResume()
    fun onAnimStop()
    fun onAnimGone()
    fun onAnimStart()
    fun onBufferingUpdate(percent: Int)
    fun onCompletion()
    fun onPrepared()
}
