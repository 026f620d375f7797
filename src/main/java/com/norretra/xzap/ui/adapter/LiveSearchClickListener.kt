/*
 * Opens the live detail screen for a tapped live list entry, passing only its liveId.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.ui.activity.LiveDetailActivity

class LiveSearchClickListener(private val context: Context, private val info: LiveListInfo) : View.OnClickListener {
    override fun onClick(view: View?) {
        LiveDetailActivity.start(context, info.liveId)
    }
}
