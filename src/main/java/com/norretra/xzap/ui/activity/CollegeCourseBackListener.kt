/*
 * Closes the school introduction screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CollegeCourseBackListener(private val activity: SchoolIntroduceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
