/*
 * Re-runs the activity's request each time the swipe-to-refresh gesture fires.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PromotePersonTopRefreshListener(private val activity: PromotePersonTopActivity) : SwipeRefreshLayout.OnRefreshListener{

        override fun onRefresh() {
            activity.request()
        }
    }
