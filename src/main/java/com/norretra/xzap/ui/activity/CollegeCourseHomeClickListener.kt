/*
 * Click handler on the school introduction screen that launches CollegeCourseHomeActivity.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View

/**
 * Opens the college course home screen.
 */
class CollegeCourseHomeClickListener(private val activity: SchoolIntroduceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The explicit intent carries no extras, so the home screen gets no data from here.
        val intent = Intent(activity, CollegeCourseHomeActivity::class.java)
        activity.startActivity(intent)
    }

}
