/*
 * Swaps the navigation-bar start button and the in-player ib_start button of
 * CourseDetailActivity2, so that showing one hides the other. While a video plays, ib_start is
 * left as it is.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.norretra.xzap.R

internal class CourseDetailStartButtonToggle(private val activity: CourseDetailActivity2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a non-null Boolean, or this cast throws.
        setStartButtonVisible(value as Boolean)
    }

    fun setStartButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            activity.findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.VISIBLE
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
