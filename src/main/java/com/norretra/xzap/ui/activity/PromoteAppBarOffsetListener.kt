/*
 * Enables pull-to-refresh only while the app bar is fully expanded.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.norretra.xzap.R

internal class PromoteAppBarOffsetListener(private val activity: PromoteTopActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val swipeRefreshLayout = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Offset 0 enables refresh; any negative offset, such as -40, disables it.
        swipeRefreshLayout.isEnabled = verticalOffset >= 0
    }

}
