/*
 * Finishes the given CollegePlateCourseSendEmailActivity whenever the attached view is clicked,
 * closing that screen.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CollegeEmailCloseListener(val activity: CollegePlateCourseSendEmailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
