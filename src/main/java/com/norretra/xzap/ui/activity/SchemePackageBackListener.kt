/*
 * Finishes the given SchemePackageActivity whenever the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class SchemePackageBackListener(private val activity: SchemePackageActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
