/*
 * Hides the introduce panel on any touch while the panel is visible.
 */
package com.norretra.xzap.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.norretra.xzap.R

internal class IntroduceLayoutTouchListener(private val activity: SchoolCourseIntroduceActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val layout = activity.findViewById<LinearLayout>(R.id.ll_introduce_layout)
        if (layout.visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility = View.GONE
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false
    }
}
