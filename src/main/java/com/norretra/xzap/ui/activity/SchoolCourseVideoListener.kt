/*
 * Routes chapter fragment events to the sticky VideoPlayerView. Each callback loads the URL into
 * the player and records the URL, permission and audio id on the activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.fragment.SchoolCourseChapterFragment
import com.norretra.xzap.ui.widget.VideoPlayerView

internal class SchoolCourseVideoListener(private val activity: SchoolCourseActivity) : SchoolCourseChapterFragment.AudioListListener {
    /**
     * A play request keeps whatever permission the caller passes and does not start playback
     * itself.
     */
    override fun onAudioPlayRequested(audioUrl: String?, canPlayVideo: Boolean, logoUrl: String?, audioId: String?) {
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(audioUrl, 0, "视频")
        activity.playUrl = audioUrl
        activity.hasPermission = canPlayVideo

        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(canPlayVideo)
        activity.chooseAudioId = audioId
    }

    /**
     * A selection always grants playback permission on both the player and the activity.
     */
    override fun onAudioSelected(position: Int, audioUrl: String?, logoUrl: String?, audioId: String?) {
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(audioUrl, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(true)
        activity.chooseAudioId = audioId
        activity.playUrl = audioUrl
        activity.hasPermission = true
        // Clicking the start button in code begins playback right after setUp and the field
        // updates.
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).startButton.performClick()
    }
}
