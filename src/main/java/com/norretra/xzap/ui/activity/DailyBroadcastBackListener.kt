/*
 * Click handler that hands a click to the activity's back-press handling.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class DailyBroadcastBackListener(private val activity: DailyBroadcastActivity) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
