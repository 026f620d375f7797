/*
 * Finishes the teacher-train address activity when its close view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeachertrainAddressCloseListener(val activity: TeachertrainAddressActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            finish()
        }
    }
}
