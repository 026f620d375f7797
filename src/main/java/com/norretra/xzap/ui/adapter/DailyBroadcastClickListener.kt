/*
 * Opens the daily broadcast screen with the captured context on each click.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.ui.activity.DailyBroadcastActivity

class DailyBroadcastClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        DailyBroadcastActivity.start(context)
    }
}
