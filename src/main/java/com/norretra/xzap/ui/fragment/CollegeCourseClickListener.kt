/*
 * Click listener that opens CollegeCourseHomeActivity from the owning fragment on any click,
 * whichever view was tapped, with no extras.
 */
package com.norretra.xzap.ui.fragment

internal class CollegeCourseClickListener(private val fragment: SchoolIntroduceFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val i = android.content.Intent(fragment.activity, com.norretra.xzap.ui.activity.CollegeCourseHomeActivity::class.java)
        fragment.startActivity(i)
    }
}
