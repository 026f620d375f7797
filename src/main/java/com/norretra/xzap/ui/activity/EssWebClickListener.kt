/*
 * On click, builds a web-type ShareHelper and requests share info for the current id of the
 * EssDetailActivity.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.help.ShareHelper

internal class EssWebClickListener(private val activity: EssDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val shareHelper = ShareHelper(activity, ShareHelper.ShareType.WEB, "5")
        shareHelper.requestShareInfo(activity.id, "4")
    }
}
