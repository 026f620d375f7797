/*
 * Click handler that closes the course evaluation list by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CourseEvaluateBackListener(val activity: CourseEvaluateListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
