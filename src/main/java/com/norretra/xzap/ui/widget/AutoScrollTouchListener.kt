/*
 * Pauses auto-scroll while a finger moves over the view and resumes it when the finger lifts.
 */
package com.norretra.xzap.ui.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

internal class AutoScrollTouchListener(private val pager: AutoScrollViewPager) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> AutoScrollViewPager.stopAutoScroll(pager)
            MotionEvent.ACTION_UP -> AutoScrollViewPager.startAutoScroll(pager)
        }
        // Returning false leaves the event unconsumed, so the view still handles the swipe itself.
        return false
    }
}
