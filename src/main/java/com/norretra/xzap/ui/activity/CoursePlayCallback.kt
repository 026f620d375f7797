/*
 * Passes playback requests from the course audio list fragment on to the course detail screen's
 * sticky video player. Both callbacks load the URL into the player, store the chosen audio id,
 * permission flag and URL on the activity, and set the title on the tip model when one exists.
 * Auto-play also forces permission on, starts playback and updates the list's highlighted row.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.fragment.CourseDetailAudioListFragment
import com.norretra.xzap.ui.widget.VideoPlayerView

class CoursePlayCallback internal constructor(private val activity: CourseDetailActivity) : CourseDetailAudioListFragment.CourseVideoCallback {

    override fun onPlayVideo(url: String?, permission: Boolean, title: String?, audioId: String?) {
        // 播放 VideoPlayer，并传递链接、是否试听
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(url, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(permission)
        activity.chooseAudioId = audioId
        activity.haveAudioPermission = permission
        activity.playUrl = url
        activity.musicTipDataModel?.setTitle(title)
    }

    override fun onAutoPlayVideo(position: Int, url: String?, title: String?, audioId: String?) {
        activity.playUrl = url
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(url, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(true)
        activity.chooseAudioId = audioId
        activity.haveAudioPermission = true
        // Clicking the start button after setUp begins playing the newly loaded URL at once,
        // without the user pressing it.
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).startButton.performClick()
        activity.musicTipDataModel?.setTitle(title)
        //找到当前选中的位置
        try {
            // Stays null when the fragment is absent, in which case the list selection is left
            // unchanged.
            val newPosition = activity.courseDetailAudioListFragment?.let { activity.calculatePosition(audioId, it) }
            if (newPosition != null) {
                activity.courseDetailAudioListFragment?.setSelectedPosition(newPosition)
            }
        } catch (e: Throwable) {
        }
    }
}
