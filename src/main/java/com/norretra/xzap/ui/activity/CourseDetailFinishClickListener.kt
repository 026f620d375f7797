/*
 * Click handler whose only action is to finish the course detail activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CourseDetailFinishClickListener(private val activity: CourseDetailActivity2) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
