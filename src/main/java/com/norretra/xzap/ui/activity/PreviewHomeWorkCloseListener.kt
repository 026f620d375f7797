/*
 * Closes the homework preview screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PreviewHomeWorkCloseListener(private val activity: PreviewHomeWorkActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
