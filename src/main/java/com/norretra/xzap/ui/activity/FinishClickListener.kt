/*
 * Finishes the given H5Activity when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FinishClickListener(private val activity: H5Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }

}
