/*
 * Returns false for every touch, so events are never consumed here.
 */
package com.norretra.xzap.ui.activity

import android.view.MotionEvent
import android.view.View

internal object NoOpTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?) = false
}
