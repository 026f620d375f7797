/*
 * Closes the past live list screen when its view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

//往期直播
class LiveOldFinishListener(private val activity: LiveOldListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
