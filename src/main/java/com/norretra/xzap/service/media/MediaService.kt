/*
 * Bound Android service that sits between the AudioPlayerManager singleton and UI listeners.
 * onCreate registers the service as the manager's callback. Each playback or animation event the
 * manager reports is then fanned out to every registered MediaPlaybackCallback or
 * MediaImageAnimCallback. Clients get the instance through MediaBinder and add or remove
 * listeners, and onDestroy clears both lists and drops the controller reference.
 */
package com.norretra.xzap.service.media

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

open class MediaService : Service(), MediaServiceCallbacks {
    /**
     * Listeners are notified in the order they were added.
     */
    private val playbackCallbacks = mutableListOf<MediaPlaybackCallback>()
    private val imageAnimCallbacks = mutableListOf<MediaImageAnimCallback>()
    var mediaController: AudioPlayerManager? = null
        private set
    private val binder = MediaBinder()

    /**
     * A listener that is already registered is ignored, so each one is notified at most once per
     * event.
     */
    fun addPlaybackCallback(playbackCallback: MediaPlaybackCallback) {
        if (playbackCallbacks.contains(playbackCallback)) {
            return
        }
        playbackCallbacks.add(playbackCallback)
    }

    fun removePlaybackCallback(playbackCallback: MediaPlaybackCallback) {
        if (!playbackCallbacks.contains(playbackCallback)) {
            return
        }
        playbackCallbacks.remove(playbackCallback)
    }

    override fun onPlayStart() {
        playbackCallbacks.forEach { it.onPlayStart() }
    }

    override fun onPlayPause() {
        playbackCallbacks.forEach { it.onPlayPause() }
    }

    override fun onPlayStop() {
        playbackCallbacks.forEach { it.onPlayStop() }
    }

    override fun onPlayNext() {
        playbackCallbacks.forEach { it.onPlayNext() }
    }

    override fun onPlayPrevious() {
        playbackCallbacks.forEach { it.onPlayPrevious() }
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onBufferingUpdate(percent: Int) {
        playbackCallbacks.forEach { it.onBufferingUpdate(percent) }
    }

    /**
     * Completion is not forwarded to listeners; instead it advances the controller to the next
     * item.
     */
    override fun onCompletion() {
        mediaController?.playNext()
    }

    override fun onCreate() {
        super.onCreate()
        mediaController = AudioPlayerManager.getInstance()
        mediaController?.setCallback(this)
    }

    override fun onPrepared() {
        playbackCallbacks.forEach {
            it.onPrepared()
        }
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Once the lists are cleared, any later event delivered to this service notifies no listener.
     */
    override fun onDestroy() {
        playbackCallbacks.clear()
        imageAnimCallbacks.clear()
        mediaController = null
        super.onDestroy()
    }

    override fun onPlayResume() {
        playbackCallbacks.forEach { it.onPlayResume() }
    }

    override fun onAnimStop() {
        imageAnimCallbacks.forEach {
            it.showStill()
        }
    }

    override fun onAnimGone() {
        imageAnimCallbacks.forEach {
            it.hideAnim()
        }
    }

    override fun onAnimStart() {
        imageAnimCallbacks.forEach {
            it.startAnim()
        }
    }

    fun addImageAnimCallback(mediaImageAnimInterface: MediaImageAnimCallback) {
        if (imageAnimCallbacks.contains(mediaImageAnimInterface)) {
            return
        }
        imageAnimCallbacks.add(mediaImageAnimInterface)
    }

    fun removeImageAnimCallback(mediaImageAnimInterface: MediaImageAnimCallback) {
        if (!imageAnimCallbacks.contains(mediaImageAnimInterface)) {
            return
        }
        imageAnimCallbacks.remove(mediaImageAnimInterface)
    }

    override fun onProgressUpdate(currentPosition: Long, totalDuration: Long) {
        playbackCallbacks.forEach { it.onProgressUpdate(currentPosition, totalDuration) }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and the intent may
     * then be null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    /**
     * Binder returned from onBind; its getService gives clients in the same process the service
     * instance itself.
     */
    inner class MediaBinder : Binder() {
        fun getService(): MediaService {
            return this@MediaService
        }
    }
}
