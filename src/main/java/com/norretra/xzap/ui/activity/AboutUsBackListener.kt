/*
 * Closes the about-us screen when the back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class AboutUsBackListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
