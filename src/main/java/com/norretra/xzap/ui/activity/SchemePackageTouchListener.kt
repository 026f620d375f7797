/*
 * Stretches the activity's header image while the user drags down at the top of its grid list, and
 * hands it back to replyImage on release. A drag's baseline y is recorded while the first item is
 * fully visible with its top at 0, and later moves size the image from that baseline. Lifting the
 * finger clears the scaling flag. Every path returns false, so the touch is never consumed and the
 * list still receives it.
 */
package com.norretra.xzap.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.norretra.xzap.utils.DisplayUtils

class SchemePackageTouchListener(private val activity: SchemePackageActivity) : View.OnTouchListener {


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (activity.headImage == null) {
            return false
        }
        // The header image must sit in a LinearLayout, or this cast throws.
        var p = activity.headImage!!.layoutParams as LinearLayout.LayoutParams

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                activity.mScaling = false
                activity.replyImage()
            }
            MotionEvent.ACTION_MOVE -> {

                if (!activity.mScaling) {

                    val firstView = activity.gridLayoutManager!!.findViewByPosition(activity.gridLayoutManager!!.findFirstCompletelyVisibleItemPosition())
                    if (firstView != null && firstView.top == 0 &&
                            activity.gridLayoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
                        activity.headScale = event.y


                    }
                }


                // Example: baseline 100 and y 300 give distance 210 and newDistance 168, so the
                // width grows by 168 px and the height by 168 / 6 = 28 px (integer division).
                // Values outside 1..499 leave the layout unchanged.
                var distance = event.y - activity.headScale + 10
                val newDistance = (distance * 0.8).toInt()
                if (newDistance in 1..499) {
                    activity.mScaling = true
                    p.width = activity.metric!!.widthPixels + newDistance
                    p.height = (DisplayUtils.dpToPx(activity.coverImageHeight.toFloat(),
                            activity) + newDistance / 6).toInt()
                    activity.headImage!!.layoutParams = p

                }

            }
            else -> {
            }
        }
        return false
    }
}
