/*
 * Calls activity.call with info.teacherTel, both taken from the wrapped
 * CourseContactExpandListener.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeacherPhoneCallListener(val listener: CourseContactExpandListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.activity.call(listener.info.teacherTel)
    }
}
