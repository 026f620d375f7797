/*
 * Connects the teacher training audio list fragment to TeacherTrainCourseActivity. It loads the
 * chosen URL into the sticky-top video player and records the URL, the chosen id and the
 * permission flag on the activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.fragment.TeacherTrainAudioListFragment
import com.norretra.xzap.ui.widget.VideoPlayerView

class TeacherTrainVideoCallback(private val activity: TeacherTrainCourseActivity) : TeacherTrainAudioListFragment.TeacherTrainVideoListener {
    /**
     * Selecting only prepares the player and applies the permission flag it is given.
     */
    override fun onVideoSelected(url: String?, hasAudioPermission: Boolean, article: String?, audioFileId: String?) {
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(url, 0, "视频")
        activity.playUrl = url
        activity.haveAudioPermission = hasAudioPermission
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(hasAudioPermission)
        activity.chooseAudioId = audioFileId
    }

    /**
     * Playing always grants permission, then starts playback by clicking the player's start
     * button; position and article are not used.
     */
    override fun onVideoPlay(position: Int, url: String?, article: String?, audioFileId: String?) {
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(url, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(true)
        activity.chooseAudioId = audioFileId
        activity.playUrl = url
        activity.haveAudioPermission = true
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).startButton.performClick()
    }

}
