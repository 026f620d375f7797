/*
 * Opens the add-employee screen on click, passing the management screen's current plateId.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class EmployeeAddClickListener(private val activity: EmployeeManagementActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        AddEmployeeActivity.start(activity, activity.plateId)
    }
}
