/*
 * On click, submits the activity's first, third and second values through its presenter, but only
 * when isValid() passes. The other three arguments are sent as empty strings.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PrefectInformationClickListener(private val activity: PrefectInformationActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.isValid()) activity.presenter().subimtPerfectInfo(
            activity.first(),
            "",
            "",
            activity.third(),
            activity.second(),
            ""
        )
    }
}
