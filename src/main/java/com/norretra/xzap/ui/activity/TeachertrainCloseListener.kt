/*
 * Click listener that finishes the name activity, whichever view was clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class TeachertrainCloseListener(val activity: TeachertrainNameActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
