/*
 * Opens CollegeCourseHomeActivity from the owning fragment on any click, ignoring which view was
 * tapped.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.view.View

internal class CollegeCourseSafeClickListener(private val owner: SchoolIntroduceFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The !! throws if the fragment has no activity when the click arrives.
        val activity = owner.activity!!
        val intent = Intent(activity, com.norretra.xzap.ui.activity.CollegeCourseHomeActivity::class.java)
        owner.startActivity(intent)
    }
}
