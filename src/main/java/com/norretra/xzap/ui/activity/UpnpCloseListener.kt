/*
 * Closes the UPnP screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class UpnpCloseListener(private val activity: UpnpActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
