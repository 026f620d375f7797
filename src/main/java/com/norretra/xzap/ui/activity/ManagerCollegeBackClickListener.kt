/*
 * Finishes ManagerCollegeActivity whenever the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ManagerCollegeBackClickListener(val activity: ManagerCollegeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
