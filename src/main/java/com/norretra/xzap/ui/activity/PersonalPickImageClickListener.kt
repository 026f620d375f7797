/*
 * Starts image picking, then dismisses the photo dialog if one is set. A null dialog is skipped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PersonalPickImageClickListener(
        private val activity: PersonalActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.openPickImage()
        activity.photoDialog?.dismiss()
    }
}
