/*
 * Closes the SchoolCourseIntroduceActivity on click by finishing it.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class IntroduceCloseListener(private val activity: SchoolCourseIntroduceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
