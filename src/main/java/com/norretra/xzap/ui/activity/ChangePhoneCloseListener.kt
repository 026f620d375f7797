/*
 * Finishes the given ChangePhoneActivity on click, so the attached view acts as a close control.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ChangePhoneCloseListener(private val activity: ChangePhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
