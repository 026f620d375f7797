/*
 * Callback that moves the vp_contnet pager to the given position, looking the pager up again on
 * each call.
 */
package com.norretra.xzap.ui.activity

import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R

internal class PlateDetailsPageLambda(val activity: PlateDetailsActivity) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.findViewById<ViewPager>(R.id.vp_contnet).currentItem = position
    }
}
