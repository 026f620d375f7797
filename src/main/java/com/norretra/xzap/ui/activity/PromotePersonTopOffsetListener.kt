/*
 * Keeps pull-to-refresh usable only while the app bar is fully expanded.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.norretra.xzap.R

internal class PromotePersonTopOffsetListener(private val activity: PromotePersonTopActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(p0: AppBarLayout?, p1: Int) {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The offset is 0 when the app bar is expanded and negative once it is scrolled; for
        // example, -40 disables refresh.
        swipe.isEnabled = (p1 >= 0)
    }
}
