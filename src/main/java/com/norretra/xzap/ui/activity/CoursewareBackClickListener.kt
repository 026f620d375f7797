package com.norretra.xzap.ui.activity

import android.view.View

internal class CoursewareBackClickListener(private val activity: CoursewareDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Back goes through the activity's back handling rather than finishing directly.
        activity.onBackPressed()
    }
}
