/*
 * Closes the make-poster screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class MakePosterBackListener(private val activity: MakePosterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
