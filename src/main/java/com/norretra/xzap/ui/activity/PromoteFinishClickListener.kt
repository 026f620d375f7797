/*
 * Finishes the given PromoteMyClientActivity when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteFinishClickListener(private val activity: PromoteMyClientActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }

}
