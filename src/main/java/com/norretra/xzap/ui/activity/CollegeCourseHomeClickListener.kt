package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import com.norretra.xzap.ui.fragment.CollegeCourseHomeFragment

/**
 * Opens a new screen through an Intent aimed at the CollegeCourseHomeFragment class.
 */
class CollegeCourseHomeClickListener(private val activity: SchoolIntroduceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, CollegeCourseHomeFragment::class.java)
        activity.startActivity(intent)
    }

}
