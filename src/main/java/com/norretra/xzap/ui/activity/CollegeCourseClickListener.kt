/*
 * From the school introduction screen, each click launches the college course home activity with
 * an explicit intent that carries no extras.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View

internal class CollegeCourseClickListener(
        private val activity: SchoolIntroduceActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, CollegeCourseHomeActivity::class.java))
    }
}
