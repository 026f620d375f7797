/*
 * Finishes the live detail activity when the close view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class LiveDetailCloseListener(val activity: LiveDetailActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            finish()
        }
    }
}
