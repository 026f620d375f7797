/*
 * Tracks a detail panel animation for CoursewareDetailActivity and sets which views are shown when
 * it ends. The start and end callbacks switch activity.isAnimation on and off. At the end,
 * activity.isLimit decides whether the detail and title layouts are hidden or shown, and
 * isDetailShow records the result.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import com.norretra.xzap.R

class CoursewareDetailAnimationListener(
    private val activity: CoursewareDetailActivity
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // The flag is cleared before the views change, so the activity counts the animation as
        // finished in both branches.
        activity.isAnimation = false
        if (activity.isLimit) {
            val detailTestLayout = activity.findViewById<LinearLayout>(R.id.ll_detail)
            // INVISIBLE keeps the layout's space in place, so the screen does not reflow when the
            // panel hides.
            detailTestLayout.visibility = View.INVISIBLE
            val titleLayout = activity.findViewById<View>(R.id.layout_title)
            titleLayout.visibility = View.INVISIBLE
            activity.isDetailShow = false
        } else {
            val detailTestLayout = activity.findViewById<LinearLayout>(R.id.ll_detail)
            detailTestLayout.visibility = View.VISIBLE
            val titleLayout = activity.findViewById<View>(R.id.layout_title)
            titleLayout.visibility = View.VISIBLE
            activity.isDetailShow = true
        }
    }

    override fun onAnimationStart(animation: Animation) {
        activity.isAnimation = true
    }
}
