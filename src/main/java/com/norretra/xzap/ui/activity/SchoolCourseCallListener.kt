/*
 * Click handler that asks the owning toggle listener's activity to call that listener's
 * teacherTel.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class SchoolCourseCallListener(val holder: SchoolCourseToggleListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.activity.call(holder.info.teacherTel)
    }
}
