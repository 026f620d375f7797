/*
 * Starts the camera from the personal screen's photo dialog, then dismisses that dialog if it
 * exists.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PersonalDialogClickListener(private val activity: PersonalActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.callStartCamera()
        if (activity.photoDialog != null) {
            activity.photoDialog!!.dismiss()
        }
    }

}
