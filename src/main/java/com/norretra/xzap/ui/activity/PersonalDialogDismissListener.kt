/*
 * Click handler that dismisses the personal screen's gender dialog, doing nothing when the
 * activity has none.
 */
package com.norretra.xzap.ui.activity

import android.app.Dialog
import android.view.View

internal class PersonalDialogDismissListener(private val activity: PersonalActivity) : View.OnClickListener {
    public override fun onClick(view: View) {
        val dialog: Dialog? = activity.genderDialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
