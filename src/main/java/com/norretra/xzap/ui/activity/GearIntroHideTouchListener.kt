/*
 * Hides the introduction panel on any touch: if ll_introduce_layout is visible, it becomes GONE.
 */
package com.norretra.xzap.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.norretra.xzap.R

internal class GearIntroHideTouchListener(private val activity: GearCourseIntroduceActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility = View.GONE
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false
    }
}
