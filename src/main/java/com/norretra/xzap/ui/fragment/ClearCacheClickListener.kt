/*
 * Click listener that dismisses the course test dialog, whatever view was clicked.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

class ClearCacheClickListener(private val owner: SchoolCourseTestDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.dismiss()
    }
}
