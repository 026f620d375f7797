/*
 * Turns a Boolean callback into view changes on CourseDetailActivity: it shows or hides the
 * nav_start_button container and, only while no video is playing, sets ib_start to the opposite
 * state.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.norretra.xzap.R

internal class NavButtonVisibilityHandler(private val activity: CourseDetailActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit = setNavVisible(p1)

    private fun setNavVisible(visible: Boolean) {
        if (visible) {
            activity.findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.VISIBLE
            // While a video plays, ib_start is left untouched, so visible=true during playback
            // changes only the nav button.
            if (!activity.isVideoPlaying) {
                activity.findViewById<ImageButton>(R.id.ib_start).visibility = View.GONE
            }
        } else {
            activity.findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.GONE
            if (!activity.isVideoPlaying) {
                activity.findViewById<ImageButton>(R.id.ib_start).visibility = View.VISIBLE
            }
        }
    }
}
