package com.norretra.xzap.ui.activity

import android.view.View

internal class CoursewareDetailActionClickListener(val activity: CoursewareDetailActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            // The action is the activity's share request.
            requestShare()
        }
    }
}
