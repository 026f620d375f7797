/*
 * On click, requests web share info for the activity's liveId through a new ShareHelper, passing
 * the fixed string "10".
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.help.ShareHelper

internal class LiveDetailShareClickListener(private val activity: LiveDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ShareHelper(activity, ShareHelper.ShareType.WEB, null).requestShareInfo(activity.liveId, "10")
    }
}
