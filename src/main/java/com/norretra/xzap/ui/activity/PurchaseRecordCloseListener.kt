/*
 * Finishes the purchase record activity whenever its close view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PurchaseRecordCloseListener(val activity: PurchaseRecordActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            finish()
        }
    }
}
