/*
 * Plays a school course's introduction video on click by loading its videoUrl into the
 * sticky_top_view player.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.ui.widget.VideoPlayerView

internal class SchoolCourseVideoClickListener(private val activity: SchoolCourseIntroduceActivity, private val courseInfo: SchoolCourseIntroduceInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setUp(courseInfo.plateCourseDetail.videoUrl, 0, "视频")
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).setVideoPermission(true)
        // Runs after setUp and setVideoPermission, so the simulated start-button click acts on the
        // URL and permission just set.
        activity.findViewById<VideoPlayerView>(R.id.sticky_top_view).startButton.performClick()
    }
}
