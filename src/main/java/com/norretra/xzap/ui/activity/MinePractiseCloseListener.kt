/*
 * Finishes the given MinePractiseActivity when the view it is attached to is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class MinePractiseCloseListener(
    private val activity: MinePractiseActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
