/*
 * Click handler that closes the employee management screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class EmployeeFinishClickListener(private val activity: EmployeeManagementActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
