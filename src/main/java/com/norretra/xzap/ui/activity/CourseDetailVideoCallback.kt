/*
 * Connects the course audio list fragment to CourseDetailActivity2. Selecting or playing an item
 * loads its URL into the sticky-top video player and records the chosen id, permission flag, URL
 * and title on the activity. Selecting only prepares the player with the permission flag it is
 * given. Playing always grants permission, starts playback by clicking the player's start button
 * and scrolls the list to the item.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.fragment.CourseDetailAudioListFragment
import com.norretra.xzap.ui.widget.VideoPlayerView

class CourseDetailVideoCallback(private val activity: CourseDetailActivity2) : CourseDetailAudioListFragment.CourseVideoCallback {
    override fun onVideoSelected(url: String?, hasVideoPermission: Boolean, article: String?, audioFileId: String?) {
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(url, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(hasVideoPermission)
        activity.chooseAudioId = audioFileId
        activity.haveAudioPermission = hasVideoPermission
        activity.playUrl = url
        activity.musicTipDataModel?.title = article
    }

    override fun onVideoPlay(position: Int, url: String?, article: String?, audioFileId: String?) {
        activity.playUrl = url
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(url, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(true)
        activity.chooseAudioId = audioFileId
        activity.haveAudioPermission = true
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).startButton.performClick()
        activity.musicTipDataModel?.title = article
        // Any failure while computing the position or scrolling to it is swallowed, so playback
        // goes on even if the list cannot scroll.
        try {
            activity.courseDetailAudioListFragment.scrollToPosition(activity.calculatePosition(audioFileId, activity.courseDetailAudioListFragment))
        } catch (e: Throwable) {
        }
    }

}
