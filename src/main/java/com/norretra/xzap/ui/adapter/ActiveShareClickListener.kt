/*
 * Opens an in-app web page for an activity share item when the attached view is clicked.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.ui.activity.CommonWebActivity

internal class ActiveShareClickListener(
        val context: Context,
        val info:ActiveShareInfo
): View.OnClickListener{
    override fun onClick(view: View?) {
        // The page loads the item's url under a fixed title, and the clicked view is not read.
        CommonWebActivity.start(context, info.url, "活动详情")
    }

}
