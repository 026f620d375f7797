/*
 * Closes the business management screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class BusinessManagementBackListener(private val activity: BusinessManagementActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
