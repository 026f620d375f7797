/*
 * Plays the course's intro video in the sticky_top_view player: it loads videoUrl, grants video
 * permission, then clicks the start button, so the start is triggered only after the source and
 * permission are set.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.ui.widget.VideoPlayerView

internal class GearCourseVideoClickListener(val activity: GearCourseIntroduceActivity, val info: SchoolCourseIntroduceInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        val player = activity.findViewById<VideoPlayerView>(R.id.sticky_top_view)
        player!!.setUp(info.plateCourseDetail.videoUrl, 0, "视频")
        player.setVideoPermission(true)
        player.startButton.performClick()
    }
}
