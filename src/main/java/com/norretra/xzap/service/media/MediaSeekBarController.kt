/*
 * Keeps a seek bar and two mm:ss labels in step with playback and sends user seeks to the player.
 * bindViews must run first: it stores the views, registers this object as the bar's listener and
 * fetches the media controller. Playback events drive updateProgress and updateBufferProgress. The
 * userSeeking flag stops progress updates from moving the thumb between a user drag and its
 * release.
 */
package com.norretra.xzap.service.media

import android.widget.SeekBar
import android.widget.TextView
import com.norretra.xzap.global.QYApplication
import java.text.SimpleDateFormat
import java.util.TimeZone

open class MediaSeekBarController : SeekBar.OnSeekBarChangeListener {
    private val mediaPlayDataController : PlaybackQueue by lazy(MediaPlayDataControllerLazy)

    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    private var seekBar: SeekBar? = null
    private var userSeeking = false
    /**
     * Formats millisecond values as minutes:seconds in UTC so no local time zone offset is added;
     * for example, 125000 shows as 02:05, and values past an hour wrap the minutes.
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var duration = 0

    private var mediaController: AudioPlayerManager? = null
    private var mediaService: MediaService? = null

    fun enableSeekBar() {
        seekBar?.isEnabled = true
    }

    fun bindViews(startTime: TextView, endTime: TextView, seekBar: SeekBar) {
        startTimeView = startTime
        endTimeView = endTime
        this.seekBar = seekBar
        seekBar.setOnSeekBarChangeListener(this)
        mediaService = QYApplication.getInstance().getMediaService()
        mediaController = mediaService?.mediaController
    }

    fun disableSeekBar() {
        seekBar?.isEnabled = false
    }

    fun resetViews() {
        startTimeView!!.text = timeFormat.format(0)
        endTimeView!!.text = timeFormat.format(0)
        seekBar!!.max = 100
        seekBar!!.progress = 0
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) userSeeking = true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        userSeeking = false
        // Seeks to the bar's progress plus one millisecond; the call is skipped if the service,
        // controller or player is null.
        QYApplication.getInstance().getMediaService()?.mediaController?.player?.seekTo(seekBar.progress + 1L)
    }

    fun updateProgress(currentPosition: Long, totalDuration: Long) {
        if (startTimeView == null || endTimeView == null || seekBar == null) return

        // The bar's max is set to this duration, so progress and secondary progress are both in
        // milliseconds.
        duration = totalDuration.toInt()
        startTimeView!!.text = timeFormat.format(currentPosition)
        if (!userSeeking) {
            seekBar!!.progress =currentPosition.toInt()
        }

        endTimeView!!.text = timeFormat.format(totalDuration.toLong())
        seekBar!!.max =duration
    }

    fun updateBufferProgress(percent: Int) {
        // Scales the buffered percent to the bar's max; for example, duration 200000 at 50 percent
        // gives 100000. This throws if bindViews has not run.
        seekBar!!.secondaryProgress = duration * percent / 100
    }

    fun resetIfStopped() {
        // When the queue reports a single item, the display is left as it is.
        if (mediaPlayDataController.isSingleItem()) return
        if (startTimeView == null || endTimeView == null || seekBar == null) return

        startTimeView!!.text = timeFormat.format(0)
        endTimeView!!.text = timeFormat.format(0)
        seekBar!!.max = 100
        seekBar!!.progress = 0
    }
}
