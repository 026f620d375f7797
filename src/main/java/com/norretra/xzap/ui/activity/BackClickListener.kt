/*
 * Closes the given CompanyNameActivity by calling finish whenever the view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class BackClickListener(private val activity: CompanyNameActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
