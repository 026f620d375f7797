/*
 * Closes the promotion QR code screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromoteQRcodeBackListener(private val activity: PromoteQRcodeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
