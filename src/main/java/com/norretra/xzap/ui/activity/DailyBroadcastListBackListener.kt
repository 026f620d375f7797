/*
 * Closes the daily broadcast list screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class DailyBroadcastListBackListener(private val activity: DailyBroadcastListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
