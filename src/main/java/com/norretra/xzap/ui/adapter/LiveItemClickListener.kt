/*
 * Opens the live detail screen for a tapped home-list live item, then logs its liveId followed by
 * dashes.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.logMessage
import com.norretra.xzap.ui.activity.LiveDetailActivity

class LiveItemClickListener(private val context: Context, private val live: GetHomeListInfo.Live) : View.OnClickListener {
    override fun onClick(view: View?) {
        LiveDetailActivity.start(context, live.liveId)
        logMessage(live.liveId + "--------------")
    }
}
