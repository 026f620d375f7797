/*
 * Closes the personal update screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PersonalUpdateBackListener(private val activity: PersonalUpdateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
