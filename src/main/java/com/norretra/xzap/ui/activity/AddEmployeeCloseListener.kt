/*
 * Closes the add-employee screen: a click on the attached view finishes the given activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class AddEmployeeCloseListener(private val activity: AddEmployeeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
