/*
 * Click handler that closes the given CorporateMonthlyReportActivity by calling finish, whichever
 * view was clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CorporateMonthlyReportBackClickListener(
    private val activity: CorporateMonthlyReportActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
