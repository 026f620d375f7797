/*
 * Fades SchemePackageActivity's title bar on every scroll event, reading the activity's
 * gridLayoutManager and scollYDistance, neither of which it writes. Opacity falls linearly as
 * scollYDistance grows from 0 to the first item's height capped at 400, and changeHomeTitleColor
 * switches mode at 250.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R

/**
 * Fades the title bar in and out while the list is scrolled.
 */
class SchemeScrollListener(private val activity: SchemePackageActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Updates run only when the first visible item sits flush at the top, is item 0, or dy is
        // not negative; gridLayoutManager must be set or the !! calls throw.
        if ((activity.gridLayoutManager!!.findViewByPosition(activity.gridLayoutManager!!
                        .findFirstVisibleItemPosition())?.top == 0 || activity.gridLayoutManager!!
                        .findFirstVisibleItemPosition() == 0) || dy >= 0) {

            // The fade span is item 0's height capped at 400, or 400 when item 0 is not laid out;
            // a 300px item gives 300.
            val recyclerviewHeigh = if (activity.gridLayoutManager!!.findViewByPosition(0) == null) {
                400
            } else {
                val height = activity.gridLayoutManager!!.findViewByPosition(0)!!.height

                if (height < 400) {
                    height
                } else {
                    400
                }
            }

            // scollYDistance is read again for every comparison below. A value of zero or
            // less gives an opaque white bar with a black title.
            if (activity.scollYDistance <= 0) {
                activity.findViewById<RelativeLayout>(R.id.relativelayout_title)
                        .setBackgroundColor(Color.argb(255, 255, 255, 255))

                activity.findViewById<TextView>(R.id.tv_title).setTextColor(Color.argb(255, 0, 0, 0))
            } else if (activity.scollYDistance > 0 && activity.scollYDistance <= recyclerviewHeigh) {
                if (activity.scollYDistance <= 250) {
                    activity.changeHomeTitleColor(true)
                } else {
                    activity.changeHomeTitleColor(false)
                }

                // With span 400 and distance 100, alpha is 255 × 0.75 = 191.25, truncated to 191;
                // a distance equal to the span gives 0.
                val tag = 255 * (1f - activity.scollYDistance.toFloat() / recyclerviewHeigh)
                activity.findViewById<RelativeLayout>(R.id.relativelayout_title)
                        .setBackgroundColor(Color.argb(tag.toInt(), 255, 255, 255))

                activity.findViewById<TextView>(R.id.tv_title).setTextColor(Color.argb(tag.toInt(), 0, 0, 0))
            } else if (activity.scollYDistance > recyclerviewHeigh) {
                activity.changeHomeTitleColor(false)
                activity.findViewById<RelativeLayout>(R.id.relativelayout_title)
                        .setBackgroundColor(Color.argb(0, 255, 255, 255))

                activity.findViewById<TextView>(R.id.tv_title).setTextColor(Color.argb(0, 0, 0, 0))
            }


        }
    }

}
